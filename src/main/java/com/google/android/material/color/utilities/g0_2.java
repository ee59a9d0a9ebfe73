/*
 * Function whose constructor selector picks which of six MaterialDynamicColors methods receives
 * the DynamicScheme passed to apply.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class g0_2 implements Function {
    public final int a;

    public g0_2(int selector) {
        this.a = selector;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        // With no cases, every instance gets the interface's default andThen, so composition does
        // not depend on the selector.
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.x((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.u((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            // Handles selector 5 and every value outside 0 to 4, negatives included, so a mistyped
            // selector yields o1's result without an error.
            default:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
