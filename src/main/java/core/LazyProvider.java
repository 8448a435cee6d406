package core;

import kotlin.jvm.functions.Function0;

/** A lazily built dependency: the supplier runs once, on first use (Kotlin's lazy { }). */
public final class LazyProvider<T> extends MemoizedValue<T> {
    public LazyProvider(Function0<? extends T> supplier) {
        super(supplier);
    }
}
