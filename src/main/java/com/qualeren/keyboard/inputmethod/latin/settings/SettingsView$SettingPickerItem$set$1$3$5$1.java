package com.qualeren.keyboard.inputmethod.latin.settings;

import kotlin.Unit;

import zl.a_2;

/** The picker row's idle pending action: nothing was chosen, so confirming changes nothing. */
public final class SettingsView$SettingPickerItem$set$1$3$5$1 implements a_2 {
    public static final SettingsView$SettingPickerItem$set$1$3$5$1 b = new SettingsView$SettingPickerItem$set$1$3$5$1();

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
