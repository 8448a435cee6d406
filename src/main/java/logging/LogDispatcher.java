/*
 * Routes internal log messages by target: ordinal 0 goes to the always-present logger and ordinal
 * 1 to the optional logcat logger. Before reaching either, the 1-to-5 level is converted by
 * toAndroidLevel. logAll sends one message to each target in a list through logTo, and each Logger
 * then applies its own LevelPredicate to the converted priority.
 */
package logging;

import androidx.datastore.preferences.protobuf.s1_2;

import api.InternalLogger;
import api.LogTarget;

import core.GlobalCore;

import impl.CoreImpl;

import app.util.Intrinsics;

import state.SdkState;

import app.support.SdkHelpers;

import java.util.Iterator;
import java.util.List;

public final class LogDispatcher implements InternalLogger {
    public final Logger datadogLogger;
    /**
     * Null when BuildConfig.LOGCAT_ENABLED is false, since LoggerFactory.LOGCAT then yields no
     * logger.
     */
    public final Logger logcatLogger;

    /**
     * Each construction calls both factories again, so every dispatcher gets its own Logger
     * instances.
     */
    public LogDispatcher() {
        this.datadogLogger = (Logger) LoggerFactory.DATADOG.invoke();
        this.logcatLogger = (Logger) LoggerFactory.LOGCAT.invoke();
    }

    public void logAll(int level, List targets, String message, Throwable throwable) {
        Iterator iterator;
        com.google.android.gms.internal.ads.a_2.v(level, "level");
        Intrinsics.checkNotNullParameter(message, "message");
        // targets is iterated without a null check, so a null list throws NullPointerException and
        // an empty list logs nothing.
        iterator = targets.iterator();

        while (iterator.hasNext()) {
            LogTarget target = (LogTarget) iterator.next();
            this.logTo(level, target, message, throwable);
        }
    }

    public void logTo(int level, LogTarget target, String message, Throwable throwable) {
        com.google.android.gms.internal.ads.a_2.v(level, "level");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(message, "message");
        switch (target.ordinal()) {
            case 0:
                this.datadogLogger.log(toAndroidLevel(level), message, throwable);
                break;
            case 1:
                Logger logger = this.logcatLogger;
                // With logcat disabled, the message is dropped for this target.
                if (logger != null) {
                    logger.log(toAndroidLevel(level), message, throwable);
                    break;
                } else {
                    break;
                }
            case 2:
                if (level != 5 && level != 4 && throwable == null) {
                    SdkState.INSTANCE.getClass();
                    SdkHelpers sdkCore = GlobalCore.sdkCore;
                    if ((Object) sdkCore instanceof CoreImpl) {
                        CoreImpl datadogProvider = (CoreImpl) (Object) sdkCore;
                    }
                } else {
                    SdkState.INSTANCE.getClass();
                    SdkHelpers sdkCore = GlobalCore.sdkCore;
                    if ((Object) sdkCore instanceof CoreImpl) {
                        CoreImpl datadogProvider = (CoreImpl) (Object) sdkCore;
                    }
                }
                break;
            default:
                break;
        }

    }

    /** Logs a throwable at error level for the maintainers (logcat, when it is enabled). */
    public static void logError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null"; level 5 becomes Android
        // priority 6.
        new LogDispatcher().logTo(5, LogTarget.MAINTAINER, String.valueOf(throwable.getMessage()), throwable);
    }

    // Maps the 1-based level to the android.util.Log priorities VERBOSE..ERROR
    public static int toAndroidLevel(int level) {
        // Level 0 is rejected with NullPointerException before the range check; 6 and above, or
        // negative values, throw s1_2.
        if (level == 0) {
            throw new NullPointerException();
        }
        switch (level) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new s1_2(0, 0);
        }
    }
}
