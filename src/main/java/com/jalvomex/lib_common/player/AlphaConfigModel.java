package com.jalvomex.lib_common.player;

import a9.b_2;

import java.io.Serializable;

/**
 * Either item may be absent and then stays null; playVideo checks each item and its path before
 * use.
 */
public class AlphaConfigModel implements Serializable {

    @b_2("portrait")
    private Item portraitItem = null;

    @b_2("landscape")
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

    public static final class Item {
        @b_2("path")
        private String path = null;

        /**
         * Stays 0 when no value is set.
         */
        @b_2("align")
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
