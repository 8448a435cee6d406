/*
 * Click listener that runs c() on the held a_2 action whatever was clicked; the picker dialogue
 * gives one instance with kind 0 to its negative button and one with kind 1 to its backdrop, and
 * both branches behave the same.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import zl.a_2;

public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2 cancel;

    public CancelClickListener(a_2 cancel, int kind) {
        this.kind = kind;
        this.cancel = cancel;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        a_2 cancel = this.cancel;
        switch(kind) {
            case 0:
                // reading the holder's static field initialises its class
                int pickerInit = SettingsView.SettingPickerItem.x;
                cancel.c();
                return;

            default:
                int pickerInitDefault = SettingsView.SettingPickerItem.x;
                cancel.c();
                return;

        }
    }
}
