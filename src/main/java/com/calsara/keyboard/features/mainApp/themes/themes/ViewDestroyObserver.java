/*
 * On ON_DESTROY of the lifecycle it observes, clears the AutoClearedValue. After that, getValue
 * throws until setValue stores a new value.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ViewDestroyObserver implements LifecycleObserver {
    public final AutoClearedValue autoClearedValue;

    public ViewDestroyObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        autoClearedValue.value = null;
    }
}
