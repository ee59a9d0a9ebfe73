/*
 * Implements a_2 by holding a j_2 built from the context and the shared g_2 stored in g_2.c; a()
 * passes a c0_2, built with 11 and this object, to i on the result of j_2.a().
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import f6.e_2;

import q5.c0_2;

import u6.g_2;
import u6.j_2;

import z5.a_2;
import z5.b_2;

public final class zzr implements a_2 {
    public final j_2 a;
    public final g_2 b;

    public zzr(Context context) {
        this.a = new j_2(context, e_2.b);
        g_2 instance;
        // Locking on g_2.class means concurrent constructors create at most one g_2, and that one
        // is built from the application context.
        synchronized (g_2.class) {
            if (context == null) {
                throw new NullPointerException("Context must not be null");
            }
            if (g_2.c == null) {
                g_2.c = new g_2(context.getApplicationContext());
            }
            instance = g_2.c;
        }
        this.b = instance;
    }

    @Override // z5.a_2
    public final k7.g_2<b_2> a() {
        return this.a.a().i(new c0_2(11, this));
    }
}
