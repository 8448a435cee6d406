package app.context;

import android.content.Context;

import app.di2.MochaSdkComponent;

import dagger.internal.Preconditions;

import inject.ContextHolder;

/**
 * The SDK graph's binding for the application context, read from the SDK component on every
 * get(); the graph uses kind 1 only, and a missing context fails the component check.
 */
public final class ContextProvider implements ContextHolder {
    public final MochaSdkComponent component;
    public final int kind;

    public ContextProvider(MochaSdkComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = component.context;
        Preconditions.checkNotNullFromComponent(context);
        return context;
    }
}
