package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PickerDialogue;

/**
 * Must run after the foreground has been measured, or the title would be given a width of 0.
 */
public final class DialogueWidthRunnable implements Runnable {
    public final PickerDialogue dialogue;

    public DialogueWidthRunnable(PickerDialogue pickerDialogue) {
        this.dialogue = pickerDialogue;
    }

    @Override
    public final void run() {
        // reading the holder's static field initialises its class
        int pickerInit = SettingsView.SettingPickerItem.x;
        PickerDialogue pickerDialogue = this.dialogue;
        // the title takes the measured width of the dialogue body
        ((TextView) pickerDialogue.title).setWidth(((ConstraintLayout) pickerDialogue.foreground).getMeasuredWidth());
    }
}
