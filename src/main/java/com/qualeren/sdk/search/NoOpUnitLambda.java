/*
 * Zero-argument function object whose c() returns nl.r_2.a and does nothing else. The three static
 * instances behave the same, because the constructor ignores its int argument.
 */
package com.qualeren.sdk.search;

import am.l_2;

public final class NoOpUnitLambda extends l_2 implements zl.a_2 {
    public static final NoOpUnitLambda FIRST;
    public static final NoOpUnitLambda SECOND;
    public static final NoOpUnitLambda THIRD;

    static {
        FIRST = new NoOpUnitLambda(0);
        SECOND = new NoOpUnitLambda(1);
        THIRD = new NoOpUnitLambda(2);
    }

    public NoOpUnitLambda(int i) {
        super(0);
    }

    @Override
    public final Object c() {
        return nl.r_2.a;
    }
}
