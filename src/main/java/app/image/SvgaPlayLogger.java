/*
 * Does the same as SvgaPlayListener: each onPlay ignores its file list and hands the fixed prefix,
 * the stored URL and "p" to appendAndLog.
 */
package app.image;

import com.opensource.svgaplayer.SVGAParser;

public final class SvgaPlayLogger implements SVGAParser.PlayCallback {

    public final String svgaUrl;

    public SvgaPlayLogger(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    @Override
    public final void onPlay(java.util.List<java.io.File> files) {
        android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("playSvga onPlay svgaUrl = "), this.svgaUrl, "p");
    }
}
