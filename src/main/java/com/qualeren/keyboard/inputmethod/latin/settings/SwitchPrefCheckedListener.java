/*
 * Checked-change listener for a preference switch that asks the item's onChange callback to accept
 * each new state, and reverts the switch when the callback returns false or the switch is
 * disabled.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchPrefCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchCompat switchView;
    public final SettingItemData.SwitchItemPrefData itemData;

    public SwitchPrefCheckedListener(SwitchCompat switchCompat, SettingItemData.SwitchItemPrefData switchItemPrefData) {
        this.switchView = switchCompat;
        this.itemData = switchItemPrefData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // reading the holder's static field initialises its class
        int prefInit = SettingsView.SettingSwitchItemPref.w;
        SwitchCompat switchCompat = this.switchView;
        SettingItemData.SwitchItemPrefData switchItemPrefData = this.itemData;
        // a refused or disabled change is reverted
        if (!switchCompat.isEnabled() || !((Boolean) switchItemPrefData.onChange.invoke(switchItemPrefData, Boolean.valueOf(isChecked))).booleanValue()) {
            // Reverting calls setChecked, which fires this listener again with the previous state,
            // so while the switch is enabled onChange also sees the reverted value; for example,
            // refusing true leads to a second call with false.
            switchCompat.setChecked(!isChecked);
        }
    }
}
