/*
 * Kotlin one-argument function object that casts its argument to Throwable, calls mq.a_2.b() and
 * returns Unit; INSTANCE is a shared instance built with arity 1.
 */
package com.qualeren.sdk.shop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import kotlin.Unit;

public final class ErrorLogLambda extends Lambda implements Function1 {
    public static final ErrorLogLambda INSTANCE = new ErrorLogLambda(1);

    public ErrorLogLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable)value;
        mq.a_2.b();
        return Unit.INSTANCE;
    }
}
