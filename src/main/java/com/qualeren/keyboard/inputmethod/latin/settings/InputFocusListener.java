/*
 * Focus listener for a settings text input: when its field gains focus, it brings the keyboard
 * view to the front and passes the row's EditText to attachInput on the SocialHubView stored in
 * the SettingsView.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;
import android.widget.EditText;

import components.PanelHost;
import components.SocialHubView;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final SettingsView inputItem;
    public final SettingsView.SettingInputItem view;

    public InputFocusListener(SettingsView settingsView, SettingsView.SettingInputItem settingInputItem) {
        this.inputItem = settingsView;
        this.view = settingInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // reading the holder's static field initialises its class
        int inputInit = SettingsView.SettingInputItem.w;
        SettingsView settingsView = this.inputItem;
        SettingsView.SettingInputItem settingInputItem = this.view;
        // Only gaining focus is handled; losing focus changes nothing.
        if (hasFocus) {
            PanelHost panelHost = (PanelHost) settingsView.panelHost;
            View keyboardView = panelHost.keyboard.getKeyboardView$keyboard_sdk_release();
            // getKeyboardView$keyboard_sdk_release can return null, and then only the hand-off of
            // the input field runs.
            if (keyboardView != null) {
                keyboardView.bringToFront();
            }
            EditText editText = (EditText) settingInputItem.binding.inputField;
            ((SocialHubView) settingsView.miviLor).attachInput(editText);
        }
    }
}
