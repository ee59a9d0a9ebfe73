/*
 * Function that applies one of seven MaterialDynamicColors methods to a DynamicScheme, the method
 * being picked by the selector given to the constructor.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class e0_2 implements Function {
    public final int a;

    public e0_2(int selector) {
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
        // The cast happens inside each case, so an input that is not a DynamicScheme throws
        // ClassCastException whatever the selector.
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.J1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.t((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.H0((DynamicScheme) obj);
            // Covers selector 6 and any other value outside 0 to 5, negatives included, so
            // selector -1 returns I0's result.
            default:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        // The switch is empty, so compose uses the interface default, which runs the given
        // function before this apply.
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
