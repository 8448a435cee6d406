/*
 * Holds the SDK config and a state store built over the shared repository provider. Constructing
 * it also replaces RxJava's process-wide error handler, so each new instance reinstalls that
 * handler. location and monetisation start null until assigned.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.internal.repository.location.LocationState;
import com.qualeren.sdk.internal.repository.monetisation.LinkHolder;

import io.reactivex.plugins.RxJavaPlugins;

public final class MochaSdkSetup {
    public final MochaSdkConfig config;
    public final nl.n_2 stateStore;
    public LocationState location;
    public LinkHolder monetisation;

    public MochaSdkSetup(MochaSdkConfig mochaSdkConfig) {
        this.config = mochaSdkConfig;
        SharedProviders provider = SharedProviders.REPOSITORY_PROVIDER;
        this.stateStore = new nl.n_2(provider);
        RxJavaPlugins.setErrorHandler(new ei.f_2(28, IgnoreErrorHandler.INSTANCE));
    }
}
