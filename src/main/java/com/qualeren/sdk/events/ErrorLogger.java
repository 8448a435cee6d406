/*
 * Takes one argument, casts it to Throwable, calls a_2.b through the shared b_2.a with an empty
 * argument array, and returns Unit.
 */
package com.qualeren.sdk.events;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mq.a_2;
import mq.b_2;

public final class ErrorLogger extends Lambda implements Function1 {
    /**
     * Single shared instance; the arity 1 passed to Lambda matches Function1.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        a_2 logger = b_2.a;
        Object[] logArgs = new Object[0];
        logger.getClass();
        a_2.b(logArgs);
        return Unit.INSTANCE;
    }

    public ErrorLogger(int arity) {
        super(arity);
    }
}
