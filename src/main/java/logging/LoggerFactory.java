/*
 * Supplies the two Logger instances LogDispatcher uses. Level 0 builds a logger gated by Lvl
 * verbosity; any other level builds a "DD_LOG" logger that passes every priority, or returns null
 * when logcat output is disabled.
 */
package logging;

import kotlin.jvm.functions.Function0;

import app.util.Intrinsics;

import kotlin.jvm.internal.Lambda;

import sdk.BuildConfig;

public final class LoggerFactory extends Lambda implements Function0 {
    public final int level;
    public static final LoggerFactory LOGCAT = new LoggerFactory(1);
    public static final LoggerFactory DATADOG = new LoggerFactory(0);

    public LoggerFactory(int level) {
        super(0);
        this.level = level;
    }

    @Override
    public Object invoke() {
        // Both paths call createLogger, so invoke returns a new Logger, or null, on every call.
        switch(level){
            case 0:
                return this.createLogger();
            default:
        }
        return createLogger();
    }

    public final Logger createLogger(){
        switch(level){
            case 0:
                return new Logger("Datadog",LevelPredicate.SDK_GATED);
            default:
                Object logcatEnabled = BuildConfig.LOGCAT_ENABLED;
                Intrinsics.checkNotNullExpressionValue(logcatEnabled, "LOGCAT_ENABLED");
                return (Boolean)logcatEnabled ? new Logger("DD_LOG", LevelPredicate.ALWAYS) : null;
        }
    }

}
