package app.callback;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, as kotlin's Function1.
 */
public interface ActionCallback extends Function1<Object, Object> {
}
