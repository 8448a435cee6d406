package modifierlocal;

import kotlin.jvm.functions.Function0;

/** A key for a value provided down a node tree; defaultFactory gives it where none is provided. */
public final class LocalKey {
    public final Function0<Object> defaultFactory;

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
