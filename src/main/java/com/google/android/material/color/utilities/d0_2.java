/*
 * Function that uses a selector fixed at construction to choose which of six MaterialDynamicColors
 * methods to apply to a DynamicScheme.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class d0_2 implements Function {
    public final int a;

    public d0_2(int selector) {
        this.a = selector;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        // No cases exist, so andThen behaves the same for every selector: this apply first, then
        // the given function.
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.L0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.S1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            // Reached by selector 5 and by any value outside 0 to 4, so selector 9, for example,
            // also returns m's result.
            default:
                return MaterialDynamicColors.m((DynamicScheme) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
