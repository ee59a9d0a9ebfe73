/*
 * Parse callback for one SVGA view. A parsed animation is attached to the view and started at
 * once. A failed parse is only logged, together with the URL stored at construction.
 */
package app.image;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadListener implements SVGAParser.ParseCompletion {
    public final SVGAImageView view;

    public final String svgaUrl;

    public SvgaLoadListener(SVGAImageView view, String str) {
        this.view = view;
        this.svgaUrl = str;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView imageView = this.view;
        imageView.setVideoItem(videoItem);
        imageView.startAnimation();
    }

    @Override
    public final void onError() {
        Log.e("p", "playSvga SVGAParser onError : svgaUrl = " + this.svgaUrl);
    }
}
