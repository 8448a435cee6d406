package com.qualeren.keyboard.inputmethod.latin.settings;

import components.PanelHost;

import kotlin.Unit;

import zl.a_2;

/** Cancels the picker dialogue: the chosen value is dropped and the dialogue closes. */
public final class SettingsView$SettingPickerItem$set$1$3$cancel$1 implements a_2 {
    public final SettingsView.SettingPickerItem item;
    public final SettingsView view;

    public SettingsView$SettingPickerItem$set$1$3$cancel$1(SettingsView.SettingPickerItem item, SettingsView view) {
        this.item = item;
        this.view = view;
    }

    @Override
    public Object c() {
        item.pendingAction = SettingsView$SettingPickerItem$set$1$3$5$1.b;
        ((PanelHost) view.panelHost).closePanel();
        return Unit.INSTANCE;
    }
}
