/*
 * Function that pairs a captured target with its input: selector 0 calls DynamicColor.c with a
 * DynamicColor target and a DynamicScheme input, and any other selector calls TemperatureCache.a
 * with a TemperatureCache target and an Hct input.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class c_2 implements Function {
    public final int a;
    public final Object b;

    public c_2(int selector, Object target) {
        this.a = selector;
        // The target is typed Object, so a mismatch with the selector shows only at apply time, as
        // a ClassCastException.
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
                return DynamicColor.c((DynamicColor) target, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) target, (Hct) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
