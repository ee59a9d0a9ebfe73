/* Stand-in for the SVGA player (see SVGAParser): a parsed animation, kept as its file's bytes. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public int getSize() {
        return data.length;
    }
}
