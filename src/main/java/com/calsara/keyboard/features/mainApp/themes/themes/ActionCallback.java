package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the themes screen, picked by kind. Kind 6: for each view lifecycle
 * owner of the fragment of an {@link AutoClearedValue}, clears the value when that view is
 * destroyed.
 */
public final class ActionCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 6: {
                final AutoClearedValue<?> autoClearedValue = (AutoClearedValue<?>) owner;
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) value;
                // The owner is null while the fragment has no view.
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(LifecycleOwner source) {
                            autoClearedValue.value = null;
                        }
                    });
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
