package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Open Measurement SDK's activity tracker: remembers the last resumed activity,
 * whose window the ad views are measured in.
 */
public final class ForegroundViewTracker implements Application.ActivityLifecycleCallbacks {
    public static final ForegroundViewTracker instance = new ForegroundViewTracker();

    public WeakReference<Activity> lastActivity = new WeakReference<>(null);

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { lastActivity = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) {
        if (lastActivity.get() == activity) {
            lastActivity = new WeakReference<>(null);
        }
    }
}
