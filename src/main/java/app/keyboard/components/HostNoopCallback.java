/*
 * One-argument callback that takes the keyboard components and returns an empty set; the shared
 * INSTANCE is a default in DefaultCallbacks.
 */
package app.keyboard.components;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostNoopCallback extends Lambda implements Function1 {
    public static final HostNoopCallback INSTANCE = new HostNoopCallback(1);

    public HostNoopCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkParameterNotNull((KeyboardComponents) obj, "it");
        return EmptySet.INSTANCE;
    }
}
