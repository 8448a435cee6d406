/*
 * One-argument Lambda whose kind sets the behaviour of its three shared instances. Kind 0 maps
 * keyboard components to an empty plugin set once PluginManager.privateInstance is set. Kind 1
 * logs a throwable through LogDispatcher. Kind 2, and any other kind, wraps the throwable in a
 * NonFatalExceptionTask handed to the crash controller's worker. The untyped invoke dispatches to
 * these and returns Unit for the throwable kinds.
 */
package keyboard.startup;

import kotlin.jvm.functions.Function1;

import com.qualeren.sdk.internal.framework.database.d_2;

import crashes.CrashController;
import crashes.NonFatalExceptionTask;

import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.Set;

import app.keyboard.components.KeyboardComponents;

import app.core.AppLog;
import app.core.CrashReportingLogger;
import logging.LogDispatcher;

import plugins.PluginManager;

import reporting.CrashReporter;

import tasks.QueuedTask;

import kotlin.Unit;

import app.util.Intrinsics;

public final class ErrorHandlerFunction extends Lambda<Object> implements zl.k_2 {
    public static final ErrorHandlerFunction crashHandler = new ErrorHandlerFunction(2);
    public static final ErrorHandlerFunction loggingHandler = new ErrorHandlerFunction(1);
    public static final ErrorHandlerFunction pluginsProvider = new ErrorHandlerFunction(0);
    public final int kind;

    public ErrorHandlerFunction(int i) {
        super(1);
        this.kind = i;
    }

    public final void invoke(Throwable throwable) {
        switch (this.kind) {
            case 1:
                CrashReportingLogger crashReportingLogger = AppLog.rootTree;
                Intrinsics.checkNotNullObject(throwable);
                // Calling getClass on the logger throws NullPointerException at once if
                // AppLog.rootTree is null.
                crashReportingLogger.getClass();
                LogDispatcher.logError(throwable);
                return;
            default:
                // Records the throwable as a non-fatal exception on the reporter's worker.
                Intrinsics.checkParameterNotNull(throwable, "it");
                CrashController controller = CrashReporter.getInstance().core.controller;
                Thread thread = Thread.currentThread();
                // Time and thread are captured here, on the thread that reports the error, and
                // stored in the task.
                long currentTimeMillis = System.currentTimeMillis();
                NonFatalExceptionTask task = new NonFatalExceptionTask(controller, currentTimeMillis, throwable, thread);
                d_2 worker = controller.worker;
                worker.d(new QueuedTask(1, worker, task));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull((KeyboardComponents) obj, "keyboardComponents");
                // With privateInstance null, the branch calls throwUninitializedProperty and then
                // throws, so it never returns a set in that state.
                if (PluginManager.privateInstance == null) {
                    Intrinsics.throwUninitializedProperty("privateInstance");
                    throw null;
                }
                Set emptySet = Collections.emptySet();
                if (emptySet == null) {
                    Intrinsics.throwUninitializedProperty("plugins");
                    throw null;
                }
                return emptySet;
            case 1:
                // Kinds 1 and 2 both expect a Throwable; any other argument type fails the cast
                // with ClassCastException.
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }
}
