/*
 * Activity lifecycle callbacks that track whether the app is in the foreground and report each
 * change. Only start and stop events act. A start while marked background flips the flag to true.
 * A stop asks ActivityManager for the process importance, falling back to hasFocus, to decide
 * whether the app is still foreground. When enabled, each change calls the overridable
 * onForegroundChanged hook first and then the optional listener. The flag is updated even while
 * disabled, so enabling later reports only changes that happen after that.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    /**
     * True while the app is considered foreground; it starts false, so the first started activity
     * counts as a change.
     */
    public boolean foreground;
    public ForegroundListener listener;
    /**
     * When false, state is still tracked, but neither the hook nor the listener is called.
     */
    public boolean enabled;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    public void onForegroundChanged(boolean nowForeground) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    /**
     * Subclasses override this to count a focused window as foreground; the base answer of false
     * leaves the decision to process importance alone.
     */
    public boolean hasFocus() {
        return false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Starting any activity means the app is visible, so only a background-to-foreground flip
        // needs handling here.
        if (!this.foreground) {
            this.foreground = true;
            if (!this.enabled) {
                return;
            }
            this.onForegroundChanged(true);
            ForegroundListener listener = this.listener;
            if (listener != null) {
                listener.onForegroundChanged(true);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // A stop may be one activity handing over to another, so the process importance is queried
        // instead of assuming background; importance 100 with foreground already true changes
        // nothing.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
        final boolean nowForeground = runningAppProcessInfo.importance == 100 || this.hasFocus();
        if (this.foreground != nowForeground) {
            this.foreground = nowForeground;
            if (this.enabled) {
                this.onForegroundChanged(nowForeground);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(nowForeground);
                }
            }
        }
    }
}
