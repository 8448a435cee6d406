package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.NumberPicker;

import kotlin.Unit;

/**
 * Follows the picker dialogue's wheel: each new index becomes the row's pending action, which the
 * confirm button runs and the cancel button drops.
 */
public final class SettingsView$SettingPickerItem$set$1$3$1$2 implements NumberPicker.OnValueChangeListener {
    public final SettingItemData.PickerItemData data;
    public final SettingsView.SettingPickerItem item;

    public SettingsView$SettingPickerItem$set$1$3$1$2(SettingItemData.PickerItemData data, SettingsView.SettingPickerItem item) {
        this.data = data;
        this.item = item;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        final SettingItemData.PickerItemData data = this.data;
        final Integer index = Integer.valueOf(newValue);
        item.pendingAction = () -> {
            data.onSelected.invoke(data, index);
            return Unit.INSTANCE;
        };
    }
}
