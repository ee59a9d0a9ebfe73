/*
 * Function whose branch is set by the selector given at construction: 0 to 5 pass a DynamicScheme
 * to one of six MaterialDynamicColors methods, and any other value expands a Map.Entry into
 * per-element pairs.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.r_2;

import j$.util.Collection$_EL;
import j$.util.function.Function;

import java.util.Collection;
import java.util.Map;

public final class a0_2 implements Function {
    public final int a;

    public a0_2(int selector) {
        this.a = selector;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.c1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            // Every selector outside 0 to 5, negatives included, lands here; obj must be a
            // Map.Entry whose value is a Collection, or the casts throw ClassCastException.
            default:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // g_2 with selector 1 wraps the key and an element in a collect.h0_2, so an entry
                // K to [x, y] gives a spliterator over (K, x) and (K, y), which is handed to
                // r_2.b.
                return r_2.b(Collection$_EL.spliterator((Collection) entry.getValue()), new g_2(1, key));
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
