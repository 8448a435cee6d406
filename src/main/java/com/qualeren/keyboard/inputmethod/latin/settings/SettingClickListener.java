/*
 * Click listener shared by several settings rows, where kind decides what first and second hold
 * and what a click does. Kinds 0 and 1 show the children of a chevron link or a link in the
 * SettingsView, kind 2 confirms a picker dialogue, and any other kind handles a language switch.
 * The fields are typed Object and each branch casts them, so a mismatched kind and arguments fail
 * with ClassCastException only at click time.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

import components.PanelHost;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case 0:
                SettingsView settingsView = (SettingsView) first;
                SettingItemData.ChevronLinkData chevronData = (SettingItemData.ChevronLinkData) second;
                // reading the holder's static field initialises its class
                int chevronInit = SettingsView.SettingChevronLink.w;
                // The result of children.c() is cast to a raw List without a check before being
                // shown.
                settingsView.showItems((List) chevronData.children.c());
                return;

            case 1:
                SettingsView linkSettingsView = (SettingsView) first;
                SettingItemData.LinkData linkData = (SettingItemData.LinkData) second;
                int linkInit = SettingsView.SettingLink.w;
                linkSettingsView.showItems((List) linkData.children.c());
                return;

            case 2:
                SettingsView.SettingPickerItem pickerItem = (SettingsView.SettingPickerItem) second;
                SettingsView pickerSettingsView = (SettingsView) first;
                int pickerInit = SettingsView.SettingPickerItem.x;
                // The pending action runs first and is then replaced with
                // SettingsView$SettingPickerItem$set$1$3$5$1.b, so a later confirm runs b instead
                // of the same action again.
                pickerItem.pendingAction.c();
                pickerItem.pendingAction = SettingsView$SettingPickerItem$set$1$3$5$1.b;
                ((PanelHost) pickerSettingsView.panelHost).closePanel();
                return;

            default:
                SettingItemData.SwitchItemLangData itemLangData = (SettingItemData.SwitchItemLangData) first;
                SwitchCompat switchCompat = (SwitchCompat) second;
                int langInit = SettingsView.SettingSwitchItemLang.w;
                // If the item allows toggling, the switch's current checked state goes to
                // onToggle; otherwise the click is undone by flipping the switch back.
                if ((Boolean) itemLangData.canToggle.c()) {
                    Boolean checked = switchCompat.isChecked();
                    itemLangData.onToggle.invoke(checked);
                    return;
                }
                switchCompat.setChecked(!switchCompat.isChecked());
                return;

        }
    }

    /**
     * Shortcut for kind 2, used by the picker dialogue's positive button; the picker row goes into
     * second and the SettingsView into first, the reverse of the parameter order.
     */
    public SettingClickListener(SettingsView.SettingPickerItem pickerItem, SettingsView settingsView) {
        this.kind = 2;
        this.second = pickerItem;
        this.first = settingsView;
    }
}
