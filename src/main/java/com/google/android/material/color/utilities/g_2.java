/*
 * Function that combines a captured target with its input: selector 0 calls DynamicColor.b with a
 * TonalPalette target and a DynamicScheme input, and any other selector builds a collect.h0_2 from
 * the target and the input.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class g_2 implements Function {
    public final int a;
    public final Object b;

    public g_2(int selector, Object target) {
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
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) obj);
            default:
                // The name is fully qualified because this package has its own h0_2; a0_2 uses
                // selector 1 here to pair an entry's key with each of its elements.
                return new com.google.common.collect.h0_2<>(target, obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
