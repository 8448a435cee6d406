package com.qualeren.sdk.sync;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import logging.LoggerHolder;

/**
 * Static sync logging helpers. Both throw when given a null message.
 */
public final class SyncLog {

    public static void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Logger logger = LoggerHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.info(args);
    }

    public static void logError(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Logger logger = LoggerHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.error(args);
    }
}
