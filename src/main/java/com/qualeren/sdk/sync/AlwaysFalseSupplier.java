/*
 * A no-argument function object, created with arity 0 and shared through INSTANCE, whose c()
 * always returns Boolean.FALSE.
 */
package com.qualeren.sdk.sync;

public final class AlwaysFalseSupplier extends am.l_2 implements zl.a_2 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier(0);

    public AlwaysFalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
