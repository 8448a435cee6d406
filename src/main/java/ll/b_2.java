package ll;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck, under the name the code calls. */
public final class b_2 {
    /** The marker for a value not computed yet. */
    public static final Object c = new Object();

    private b_2() {
    }

    public static <T> e_2<T> c(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }

    public static <T> e_2<T> b(Provider<T> delegate) {
        return c(delegate);
    }

    /** Dagger's DoubleCheck.lazy: a Lazy that asks delegate once, on first use. */
    public static <T> jl.a_2<T> a(Provider<T> delegate) {
        dagger.Lazy<T> lazy = DoubleCheck.lazy(delegate);
        return lazy::get;
    }
}
