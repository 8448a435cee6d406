/*
 * On the fragment's ON_CREATE, starts watching the fragment's view lifecycle owner, passing
 * changes to an ActionCallback over the AutoClearedValue.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;

public final class ViewCreateObserver implements LifecycleObserver {
    public final AutoClearedValue autoClearedValue;

    public ViewCreateObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        AutoClearedValue autoClearedValue = this.autoClearedValue;
        // The fragment itself is the LiveData owner, so the observer stays through each view
        // recreation and is removed only when the fragment is destroyed.
        autoClearedValue.fragment.getViewLifecycleOwnerLiveData().observe(autoClearedValue.fragment, new ObserverFunctionWrapper(0, new ActionCallback(autoClearedValue, 6)));
    }
}
