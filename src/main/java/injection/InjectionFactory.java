package injection;

import javax.inject.Provider;

/**
 * A provider that hands out what another provider builds, tagged with the binding kind it stands
 * for; wrapped in Providers.lazy it defers building that dependency to its first use.
 */
public final class InjectionFactory implements Provider<Object> {
    public final Provider<?> delegate;
    public final int kind;

    public InjectionFactory(Provider<?> delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
