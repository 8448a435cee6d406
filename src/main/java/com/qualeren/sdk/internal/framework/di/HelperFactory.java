package com.qualeren.sdk.internal.framework.di;

import javax.inject.Provider;

/**
 * Two argument-free bindings of the SDK module, picked by kind (0 and 1). The SDK graph binds them
 * (mediaChooser, keyboardStateProvider) but none of its readers takes them, so what they build is
 * not known here: get reports that rather than invent a value.
 */
public final class HelperFactory implements Provider<Object> {
    public final Object module;
    public final int kind;

    public HelperFactory(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No binding of kind " + kind + " is read from the SDK graph");
    }
}
