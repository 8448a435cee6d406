/*
 * Holds shared do-nothing defaults: a suspend block, a two-argument callback and a one-argument
 * callback, each returning an empty collection.
 */
package app.keyboard.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DefaultCallbacks {
    public static Function2 noopSuspendBlock = new NoopCoroutine(2, null);
    public static Function2 noopPairCallback = NoopHostListCallback.INSTANCE;
    public static Function1 noopHostCallback = HostNoopCallback.INSTANCE;
}
