package com.qualeren.sdk.internal.framework.di;

import android.content.Context;

import com.qualeren.sdk.internal.framework.route.IntentLauncher;

import javax.inject.Provider;

/**
 * The SDK graph's bindings built from the app context, picked by kind: 0 the IntentHandler the
 * route handlers start activities through, 1 the user agent the SDK's HTTP clients send (NetworkClient's). The
 * module object is kept as the generated factories keep theirs; each get builds a new value.
 */
public final class HelperContextFactory implements Provider<Object> {
    public final Object module;
    public final Provider contextProvider;
    public final int kind;

    public HelperContextFactory(Object module, Provider contextProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        switch (kind) {
            case 0:
                return new IntentLauncher(context);
            case 1:
                return new com.qualeren.sdk.internal.framework.api.NetworkClient(context).client.getValue();
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
