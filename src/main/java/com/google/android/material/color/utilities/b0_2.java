/*
 * Function whose final selector picks the branch: 0 to 5 pass a DynamicScheme to one of six
 * MaterialDynamicColors methods, and any other value returns a spliterator over a Collection.
 */
package com.google.android.material.color.utilities;

import j$.util.Collection$_EL;
import j$.util.function.Function;

import java.util.Collection;

public final class b0_2 implements Function {
    public final int a;

    public b0_2(int selector) {
        this.a = selector;
    }

    @Override // j$.util.function.Function
    public Function andThen(Function function) {
        // This switch has no cases, so andThen falls straight to the interface default, which runs
        // this apply and then the given function.
        switch (this.a) {
        }
        return Function.super.andThen(function);
    }

    @Override // j$.util.function.Function
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.V1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.a((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.W((DynamicScheme) obj);
            default:
                // Uses the j$ Collection$_EL helper; obj must be a Collection here, or the cast
                // throws ClassCastException.
                return Collection$_EL.spliterator((Collection) obj);
        }
    }

    @Override // j$.util.function.Function
    public Function compose(Function function) {
        switch (this.a) {
        }
        return Function.super.compose(function);
    }
}
