package crash;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import support.SettingsSource;

/**
 * Stand-in for Firebase Crashlytics' crash recording task: Crashlytics is not part of this build,
 * so the crash is only written to the log.
 */
public final class CrashTask implements Callable<Task<Void>> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public CrashTask(CrashController controller, long timestampMillis, Throwable throwable, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task<Void> call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestampMillis, throwable);
        return Tasks.forResult(null);
    }
}
