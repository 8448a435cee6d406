/*
 * Supplies a fixed result from invoke: kind 0 gives null and any other kind gives
 * EmptyMarker.INSTANCE, with NULL_SUPPLIER and EMPTY_SUPPLIER as the shared instances of each.
 */
package ui.gradient;

import am.l_2;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier extends l_2 implements Function0<Object> {
    public static final ConstantSupplier NULL_SUPPLIER = new ConstantSupplier(0);
    public static final ConstantSupplier EMPTY_SUPPLIER = new ConstantSupplier(1);
    public final int kind;

    public ConstantSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return EmptyMarker.INSTANCE;
        }
    }
}
