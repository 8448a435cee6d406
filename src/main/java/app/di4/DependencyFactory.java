package app.di4;

import android.content.Context;

import inject.ContextHolder;

/** Provides an AppContext over the Context its dependency yields; a new one on each get(). */
public final class DependencyFactory implements ContextHolder {
    public final ContextHolder contextProvider;

    public DependencyFactory(ContextHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DependencyFactory create(ContextHolder contextProvider) {
        return new DependencyFactory(contextProvider);
    }

    @Override
    public Object get() {
        return new AppContext((Context) contextProvider.get());
    }
}
