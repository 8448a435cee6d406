package app.injection;

import javax.inject.Provider;

/**
 * Hands out what the wrapped provider gives, so that it can be passed on where a separate
 * provider instance is wanted (for example to be made lazy). kind names the wrapped binding and
 * does not change the result.
 */
public final class ProviderWrapper<T> implements Provider<T> {
    public final Provider<T> delegate;
    public final int kind;

    public ProviderWrapper(Provider<T> delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
