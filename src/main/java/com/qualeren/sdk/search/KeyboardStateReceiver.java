/*
 * Copies a state sent as the int extra "STATE" into the client preferences' uiDarkModeState. A
 * value of 16 stores false and 32 stores true. Any other value, including a missing extra read as
 * 0, leaves the stored state as it was.
 */
package com.qualeren.sdk.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;

import app.keyboard.KeyboardComponents;

import app.proxy.CursorUtils;

public final class KeyboardStateReceiver extends BroadcastReceiver {
    public final ClientPreferences framework;

    /**
     * Construction fails when CursorUtils.framework is null, so the SDK must be set up before this
     * receiver is created.
     */
    public KeyboardStateReceiver() {
        KeyboardComponents frameworkComponent = CursorUtils.framework;
        if (frameworkComponent == null) {
            gg.h_2.O("framework");
            throw null;
        }
        // The persistence component is cast to ClientPreferences, so a component of another type
        // throws ClassCastException here, at construction.
        this.framework = (ClientPreferences) frameworkComponent.persistence;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        gg.h_2.i(context, "context");
        gg.h_2.i(intent, "intent");
        mq.a_2.a(new Object[0]);
        int intExtra = intent.getIntExtra("STATE", 0);
        if (intExtra == 16) {
            mq.a_2.a();
            this.framework.uiDarkModeState.setValue(Boolean.FALSE);
        } else if (intExtra == 32) {
            mq.a_2.a();
            this.framework.uiDarkModeState.setValue(Boolean.TRUE);
        }
    }
}
