package nl;

import kotlin.Lazy;

/** Kotlin's lazyOf(null) (InitializedLazyImpl holding null), under the name the code calls. */
public final class d_2 implements Lazy<Object> {

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
