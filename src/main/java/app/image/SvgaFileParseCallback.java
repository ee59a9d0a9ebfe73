package app.image;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays a frame animation decoded from its cached file; when the file can't be decoded, it is played from its URL.
 */
public final class SvgaFileParseCallback implements SVGAParser.ParseCompletion {
    private final Context context;
    private final SVGAImageView imageView;
    private final String imageUrl;

    public SvgaFileParseCallback(Context context, SVGAImageView imageView, String imageUrl) {
        this.context = context;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        imageView.setVideoItem(videoItem);
        imageView.startAnimation();
    }

    @Override
    public void onError() {
        ImageLoader.playSvgaFromUrl(context, imageView, imageUrl);
    }
}
