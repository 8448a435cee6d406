package app.device2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the app process's lifecycle: whether any of its screens is in the foreground. */
public final class InfoItemData implements DefaultLifecycleObserver {
    private volatile boolean inForeground;

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        inForeground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        inForeground = false;
    }
}
