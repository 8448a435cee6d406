/*
 * A no-argument Kotlin function object that returns a fixed value picked by kind: Boolean.TRUE for
 * 0 and Unit for any other value. The two shared instances cover both cases.
 */
package com.qualeren.sdk.ml.internal.framework;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {

    public static final ConstantSupplier TRUE_SUPPLIER = new ConstantSupplier(0);
    public static final ConstantSupplier UNIT_SUPPLIER = new ConstantSupplier(1);

    // 0 supplies Boolean.TRUE, any other value supplies Unit
    public final int kind;

    public ConstantSupplier(int kind) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            default:
                return Unit.INSTANCE;
        }
    }

}
