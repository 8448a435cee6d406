package app.emoji;

import app.core.CrashReportingLogger;
import app.di4.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search panel's callbacks, by kind: 2 (a SearchController, no argument) clears the search once
 * the editor input is reset; 5 (an ErrorHandler) and 6 (the crash-reporting log) take a failure.
 */
public final class CallbackAdapter implements Function0, Function1 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SearchController) target).clearSearch();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        Throwable error = (Throwable) argument;
        if (kind == 5) {
            ((ErrorHandler) target).handleError(error);
        } else {
            CrashReportingLogger.logError(error);
        }
        return Unit.INSTANCE;
    }
}
