/*
 * Holds a parsed animation config: Gson maps the "portrait" and "landscape" JSON objects to two
 * Items, each carrying a path and an align value. Either item stays null when its key is missing.
 */
package com.jalvomex.lib_common.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlphaConfigModel implements Serializable {

    @SerializedName("portrait")
    private Item portraitItem = null;

    @SerializedName("landscape")
    private Item landscapeItem = null;

    public final Item getLandscapeItem() {
        return landscapeItem;
    }

    public final Item getPortraitItem() {
        return portraitItem;
    }

    public final void setLandscapeItem(Item item) {
        landscapeItem = item;
    }

    public final void setPortraitItem(Item item) {
        portraitItem = item;
    }

    /**
     * One orientation's entry; path stays null and alignMode stays 0 when the JSON omits "path" or
     * "align".
     */
    public static final class Item {
        @SerializedName("path")
        private String path = null;

        @SerializedName("align")
        private int alignMode = 0;

        public int getAlignMode() {
            return this.alignMode;
        }

        public String getPath() {
            return this.path;
        }

        public void setAlignMode(int mode) {
            this.alignMode = mode;
        }

        public void setPath(String value) {
            this.path = value;
        }
    }
}
