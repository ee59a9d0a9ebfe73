/*
 * Function that joins a captured target with its input: selector 0 calls DynamicColor.d with an
 * Hct target and a DynamicScheme input, and any other selector treats the target as a d_2.b_2 and
 * calls its a on a Map.Entry.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.d_2;

import j$.util.function.Function;

import java.util.Map;

public final class h_2 implements Function {
    public final int a;
    public final Object b;

    public h_2(int selector, Object target) {
        this.a = selector;
        this.b = target;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        int selector = this.a;
        Object target = this.b;
        switch (selector) {
            case 0:
                return DynamicColor.d((Hct) target, (DynamicScheme) obj);
            default:
                // The target is typed Object, so if it is not a d_2.b_2, or obj is not a
                // Map.Entry, apply throws ClassCastException.
                d_2.b_2 entryFunction = (d_2.b_2) target;
                return entryFunction.a((Map.Entry) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
