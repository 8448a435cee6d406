package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.bandit.ContextUpdateCache;
import com.squareup.moshi.Moshi;

import jk.g0_2;

/**
 * Initializers of the ML SDK's single instances that need no inputs, for the lazy holders of
 * CoreComponents and AppComponent: the ML SDK's Moshi (handed on as jk.g0_2) and the context
 * update cache.
 */
final class Singleton {
    static final kotlin.jvm.functions.Function0<Object> moshi = () -> new g0_2(new Moshi.Builder().build());
    static final kotlin.jvm.functions.Function0<Object> contextUpdateCache = ContextUpdateCache::new;

    private Singleton() {
    }
}
