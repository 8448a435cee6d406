package app.di4;

import android.content.Context;

import inject.ContextHolder;
import javax.inject.Provider;

/** The AppContext binding: a new AppContext around the context the given provider gives. */
public final class AppContextFactory implements ContextHolder {
    public final Provider contextProvider;

    public AppContextFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppContextFactory create(Provider contextProvider) {
        return new AppContextFactory(contextProvider);
    }

    @Override
    public Object get() {
        return new AppContext((Context) contextProvider.get());
    }
}
