package com.qualeren.sdk.events;

import core.UnitValue;

import functions.ActionCallback;

import lambdas.LambdaBase;

import mq.a_2;
import mq.b_2;

/**
 * Emits an error-level log entry and returns Unit. INSTANCE uses arity 1 to match the single
 * argument of invoke.
 */
public final class ErrorLogger extends LambdaBase implements ActionCallback {
    public static final ErrorLogger INSTANCE = new ErrorLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        a_2 logger = b_2.a;
        Object[] logArgs = new Object[0];
        logger.getClass();
        a_2.b(logArgs);
        return UnitValue.INSTANCE;
    }

    public ErrorLogger(int arity) {
        super(arity);
    }
}
