/*
 * Holds a value tied to a fragment, read and written through getValue and setValue, which take the
 * owning fragment and the property as Kotlin property delegates do. The constructor registers a
 * ViewCreateObserver on the fragment's lifecycle, and ViewDestroyObserver sets the value back to
 * null on ON_DESTROY.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AutoClearedValue<T> {
    public T value;
    public final Fragment fragment;

    public AutoClearedValue(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new ViewCreateObserver(this));
    }

    public final T getValue(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T obj = this.value;
        if (obj != null) {
            return obj;
        }
        // A null value means nothing was set yet or it was cleared, so a read fails at once
        // instead of handing back null.
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }

    public final void setValue(Fragment thisRef, KProperty property, T obj) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The setter rejects null, so only clearing can put null back.
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
    }
}
