package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import supply.SourceSupplier;
import ui.gradient.ColorValue;

/**
 * No-argument lambdas selected by kind. Kind 24: the item factory of a ColorValue's object pool
 * (kind 2), answering a new item from the owner's supplier.
 */
public final class BridgeTask extends Lambda implements Function0 {
    private final Object owner;
    private final int kind;

    public BridgeTask(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return ((SourceSupplier) ((ColorValue) owner).value).get();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
