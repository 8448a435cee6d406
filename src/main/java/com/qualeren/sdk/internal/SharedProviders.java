/*
 * Two shared no-argument factories chosen by kind: DATE_FORMAT_PROVIDER makes a SimpleDateFormat
 * and REPOSITORY_PROVIDER makes an AdvertsHolder filled from CursorUtils.binding.
 */
package com.qualeren.sdk.internal;

import app.databinding2.JalbedorTextBinding;

import app.util.Intrinsics;

import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import inject.ContextHolder;

import app.proxy.CursorUtils;

public final class SharedProviders extends Lambda implements Function0 {
    public static final SharedProviders DATE_FORMAT_PROVIDER;
    public static final SharedProviders REPOSITORY_PROVIDER;
    public final int kind;

    static {
        DATE_FORMAT_PROVIDER = new SharedProviders(0);
        REPOSITORY_PROVIDER = new SharedProviders(1);
    }

    public SharedProviders(int n) {
        super(0);
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each call gets a new formatter, so callers never share one SimpleDateFormat,
                // which is not thread-safe; the Z is quoted literal text, not a time-zone field.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            }
            default: {
                final AdvertsHolder advertsHolder = new AdvertsHolder();
                final JalbedorTextBinding repository = CursorUtils.binding;
                // binding must be set before this provider runs; otherwise throwUninitialized
                // reports the missing repository.
                if (repository == null) {
                    Intrinsics.throwUninitialized("repository");
                    throw null;
                }
                advertsHolder.repository = (AdvertsRepository)((ContextHolder)repository.rateLimitOverlay).get();
                return advertsHolder;
            }
        }
    }
}
