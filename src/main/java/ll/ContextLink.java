package ll;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jl.ContentSource;

/**
 * Dagger's ProviderOfLazy, under the name the code calls: each get() gives a new lazy handle on
 * the wrapped provider; a handle asks the provider once, on its first get().
 */
public final class ContextLink<T> implements e_2<ContentSource> {
    private final Provider<T> provider;

    public ContextLink(Provider<T> provider) {
        this.provider = Preconditions.checkNotNull(provider);
    }

    @Override
    public ContentSource get() {
        Lazy<? extends T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
