/*
 * Function that applies one of seven MaterialDynamicColors methods to a DynamicScheme, the one
 * chosen by the selector given to the constructor.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function;

public final class i0_2 implements Function {
    public final int a;

    public i0_2(int selector) {
        this.a = selector;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        // The switch is empty, so andThen is the interface default for every selector: it runs
        // this apply and then the argument.
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.n((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.C((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
            default:
                // Reached by selector 6 and by any value outside 0 to 5, negatives included, so
                // selector -3 returns P's result.
                return MaterialDynamicColors.P((DynamicScheme) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
