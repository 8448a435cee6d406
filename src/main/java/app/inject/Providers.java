package app.inject;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import inject.ContextHolder;

import javax.inject.Provider;

/** Wraps providers so they create their value once and hand the same one out afterwards. */
public final class Providers {
    private Providers() {
    }

    /** A provider that calls delegate.get() once, on first use, and caches the result. */
    public static ContextHolder singleton(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof Memoized || delegate instanceof InstanceHolder) {
            return (ContextHolder) delegate;
        }
        return new Memoized(DoubleCheck.provider(delegate));
    }

    /** Same as singleton. */
    public static ContextHolder provide(Provider delegate) {
        return singleton(delegate);
    }

    /** Same as singleton. */
    public static ContextHolder cached(Provider delegate) {
        return singleton(delegate);
    }

    /** Same as singleton. */
    public static ContextHolder instanceOf(Provider delegate) {
        return singleton(delegate);
    }

    /** A provider that always gives instance (like Dagger's InstanceFactory). */
    public static ContextHolder instanceOf(Object instance) {
        return InstanceHolder.create(instance);
    }

    /** A Lazy over delegate: the value is created on the first get() and then kept. */
    public static Lazy lazy(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return DoubleCheck.lazy(delegate);
    }

    /** The caching provider handed out by singleton. */
    static final class Memoized implements ContextHolder {
        private final Provider delegate;

        Memoized(Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            return this.delegate.get();
        }
    }
}
