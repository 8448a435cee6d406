package nl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy (SynchronizedLazyImpl), under the name the code calls. */
public final class n_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public n_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
