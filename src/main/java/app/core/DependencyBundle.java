/*
 * Immutable holder that passes a Context and a javax.inject Provider together as one dependency.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class DependencyBundle {
    public final Context context;
    public final Provider dateTimeProvider;

    public DependencyBundle(Context context, Provider provider) {
        gg.h_2.i(context, "context");
        gg.h_2.i(provider, "dateTimeProvider");
        this.context = context;
        this.dateTimeProvider = provider;
    }
}
