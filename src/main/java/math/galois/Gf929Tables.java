/*
 * Precomputes powers of 3 modulo 929 and their logs, so that multiply and inverse become table
 * lookups with index arithmetic modulo 928.
 */
package math.galois;

import polynomial.Polynomial;

/**
 * 有限域{@code GF(929)} 中的对数/反对数表
 */

public final class Gf929Tables {

    public static final Gf929Tables INSTANCE = new Gf929Tables();

    public final int[] expTable = new int[929]; // powers
    public final int[] logTable = new int[929]; // indices
    public final Polynomial zero, one;

    public Gf929Tables() {
        for (int i = 0, value = 1; i < 929; i++) {
            expTable[i] = value;
            value = (value * 3) % 929;
        }
        // Stops at 927 because 3^928 wraps back to 1. logTable[0] is never set, which is why
        // multiply checks for zero.
        for (int i = 0; i < 929 - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new Polynomial(this, new int[]{0});
        one  = new Polynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        // For example, multiply(3, 9) adds logs 1 and 2 to get 3, giving expTable[3] = 27.
        return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % (929 - 1)];
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[929 - logTable[a] - 1];
    }
}
