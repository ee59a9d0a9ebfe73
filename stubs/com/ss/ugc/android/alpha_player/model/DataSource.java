/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): the video files of one animation, portrait and landscape. */
package com.ss.ugc.android.alpha_player.model;

public final class DataSource {
    public String baseDir;
    public String portPath;
    public String landPath;
    public ScaleType portScaleType = ScaleType.ScaleAspectFill;
    public ScaleType landScaleType = ScaleType.ScaleAspectFill;

    public void setPortScaleType(ScaleType scaleType) {
        portScaleType = scaleType;
    }

    public void setLandScaleType(ScaleType scaleType) {
        landScaleType = scaleType;
    }

    /** The align mode says how to draw the video; the stand-in draws nothing. */
    public DataSource setPortraitPath(String path, int alignMode) {
        portPath = path;
        return this;
    }

    public DataSource setLandscapePath(String path, int alignMode) {
        landPath = path;
        return this;
    }

    /** The portrait video, else the landscape one, under baseDir. */
    public String path() {
        return baseDir + (portPath != null ? portPath : landPath);
    }

    public boolean isValid() {
        return baseDir != null && (portPath != null || landPath != null);
    }
}
