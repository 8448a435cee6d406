package com.qualeren.sdk.events;

import core.UnitValue;

import functions.ActionCallback;

import lambdas.LambdaBase;

import logging.Logger;
import logging.LoggerHolder;

/**
 * Emits an error-level log entry and returns Unit. INSTANCE uses arity 1 to match the single
 * argument of invoke.
 */
public final class ErrorLogger extends LambdaBase implements ActionCallback {
    public static final ErrorLogger INSTANCE = new ErrorLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Logger logger = LoggerHolder.logger;
        Object[] logArgs = new Object[0];
        logger.getClass();
        Logger.error(logArgs);
        return UnitValue.INSTANCE;
    }

    public ErrorLogger(int arity) {
        super(arity);
    }
}
