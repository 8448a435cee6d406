/*
 * Static logging entry points that reject a null message and then call a shared logger instance
 * with an empty argument array. logInfo and logError use different logger methods; info and error
 * only forward to them.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.internal.Intrinsics;

import mq.a_2;
import mq.b_2;

public final class SyncLog {

    public static void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        a_2 logger = b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        a_2.e(args);
    }

    public static void logError(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        a_2 logger = b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        a_2.b(args);
    }

    /** The same as logInfo. */
    public static void info(String str) {
        logInfo(str);
    }

    /** The same as logError. */
    public static void error(String str) {
        logError(str);
    }
}
