/*
 * The single shared INSTANCE serves as a one-argument callback whose result is always Unit.
 */
package com.qualeren.sdk.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Accepts a Throwable and does nothing with it.
public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE;

    static {
        INSTANCE = new IgnoreErrorHandler(1);
    }

    public IgnoreErrorHandler(int n) {
        super(n);
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast still throws ClassCastException for a non-Throwable argument, even though the
        // value is then discarded.
        final Throwable throwable = (Throwable)o;
        return Unit.INSTANCE;
    }
}
