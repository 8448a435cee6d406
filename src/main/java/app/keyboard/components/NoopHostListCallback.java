/*
 * Two-argument callback that takes the keyboard components and a list, ignores both, and returns
 * an empty list; the single INSTANCE is a default in DefaultCallbacks.
 */
package app.keyboard.components;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopHostListCallback extends Lambda implements Function2 {
    public static final NoopHostListCallback INSTANCE = new NoopHostListCallback(2);

    public NoopHostListCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require KeyboardComponents and a List; a wrong type throws ClassCastException.
        Intrinsics.checkParameterNotNull((KeyboardComponents) obj, "<anonymous parameter 0>");
        Intrinsics.checkParameterNotNull((List) obj2, "<anonymous parameter 1>");
        return EmptyList.INSTANCE;
    }
}
