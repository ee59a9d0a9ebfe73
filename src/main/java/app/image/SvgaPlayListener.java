package app.image;

import com.opensource.svgaplayer.SVGAParser;

public final class SvgaPlayListener implements SVGAParser.d_2 {
    public final String svgaUrl;

    public SvgaPlayListener(String str) {
        this.svgaUrl = str;
    }

    @Override
    public final void a() {
        // Logs the URL captured at construction; SvgaPlayLogger does the same.
        android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("playSvga onPlay svgaUrl = "), this.svgaUrl, "p");
    }
}
