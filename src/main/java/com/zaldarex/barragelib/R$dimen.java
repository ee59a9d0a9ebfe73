/*
 * Holds one dimension resource id as a constant; not instantiable.
 */
package com.zaldarex.barragelib;

public final class R$dimen {
    public static final int head_size = 2131165796;

    private R$dimen() {
    }
}
