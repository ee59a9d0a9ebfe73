/*
 * Play callback that ignores the file list it receives and only passes a message prefix, the
 * stored SVGA URL and "p" to appendAndLog.
 */
package app.image;

import com.opensource.svgaplayer.SVGAParser;

public final class SvgaPlayListener implements SVGAParser.PlayCallback {
    public final String svgaUrl;

    public SvgaPlayListener(String str) {
        this.svgaUrl = str;
    }

    @Override
    public final void onPlay(java.util.List<java.io.File> files) {
        android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("playSvga onPlay svgaUrl = "), this.svgaUrl, "p");
    }
}
