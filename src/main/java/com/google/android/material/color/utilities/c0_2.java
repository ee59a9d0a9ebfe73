/*
 * Function that maps a DynamicScheme to the result of one of six MaterialDynamicColors methods,
 * picked by the selector fixed in the constructor.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class c0_2 implements Function {
    public final int a;

    public c0_2(int selector) {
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
        // Selectors 0 to 4 each name one method; the input must be a DynamicScheme or the cast
        // fails with ClassCastException.
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.D((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.x1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            // Selector 5 and every value outside 0 to 4, negatives included, reach n1, so a wrong
            // selector returns a result instead of failing.
            default:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
