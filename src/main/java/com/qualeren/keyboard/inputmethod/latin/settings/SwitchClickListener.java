/*
 * Click listener for a switch row acting on the SwitchCompat held in target.c: kind 0 forwards the
 * click with performClick, so the switch's own click handling runs, while any other kind just
 * flips its checked state.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.v_2;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final v_2 target;

    public SwitchClickListener(v_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        v_2 target = this.target;
        switch(kind) {
            case 0:
                // reading the holder's static field initialises its class
                int langInit = SettingsView.SettingSwitchItemLang.w;
                ((SwitchCompat) target.c).performClick();
                return;

            default:
                int prefInit = SettingsView.SettingSwitchItemPref.w;
                SwitchCompat switchCompat = (SwitchCompat) target.c;
                // setChecked fires the switch's OnCheckedChangeListener, if one is set, whenever
                // the state actually changes.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;

        }
    }
}
