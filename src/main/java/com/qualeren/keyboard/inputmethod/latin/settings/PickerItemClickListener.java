/*
 * Opens a picker dialogue for a settings picker row. When the clicked row is enabled, it inflates
 * the dialogue layout, looks up each required child view, and fills a PickerDialogue binding with
 * them. The picker gets the item's values, current index and theme colour; the cancel action goes
 * to the negative button and backdrop, and the confirm listener goes to the positive button. The
 * root is then shown through the PanelHost, and after layout a posted DialogueWidthRunnable
 * matches the title width to the dialogue body.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.PickerDialogue;
import components.PanelHost;
import app.di5.ThemeDrawableProvider;
import util.AppUtils;

import com.qualeren.keyboard.picker.MochaListPicker;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class PickerItemClickListener implements View.OnClickListener {
    public final SettingsView pickerItem;
    public final SettingItemData.PickerItemData pickerData;
    public final SettingsView.SettingPickerItem settingsView;

    public PickerItemClickListener(SettingsView settingsView, SettingItemData.PickerItemData pickerItemData, SettingsView.SettingPickerItem settingPickerItem) {
        this.pickerItem = settingsView;
        this.pickerData = pickerItemData;
        this.settingsView = settingPickerItem;
    }

    @Override
    public final void onClick(View view) {
        // reading the holder's static field initialises its class
        int pickerInit = SettingsView.SettingPickerItem.x;
        SettingsView settingsView = this.pickerItem;
        SettingItemData.PickerItemData pickerItemData = this.pickerData;
        SettingsView.SettingPickerItem settingPickerItem = this.settingsView;
        // A disabled row ignores the click, so no dialogue is built.
        if (view.isEnabled()) {
            // The layout is inflated with a null parent and attachToRoot false, so it is not
            // placed anywhere until showPanel receives its root.
            View dialogueView = com.bumptech.glide.d_2.v0(settingsView.context)
                    .inflate(R.layout.mocha_settings_picker_item_dialogue, null, false);
            // The cast assumes the layout's top element is a RelativeLayout; the same view serves
            // as both root and backdrop.
            RelativeLayout relativeLayout = (RelativeLayout) dialogueView;
            // missingId always holds the ID currently being looked up, so if any lookup returns
            // null, the exception at the end names that view; for example, if the picker is
            // absent, missingId is R.id.picker when control falls out of the nesting.
            int missingId = R.id.foreground;
            ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(dialogueView, R.id.foreground);
            if (constraintLayout != null) {
                missingId = R.id.negative_button;
                TextView textView = (TextView) AppUtils.findChildViewById(dialogueView, R.id.negative_button);
                if (textView != null) {
                    missingId = R.id.picker;
                    MochaListPicker mochaListPicker = (MochaListPicker) AppUtils.findChildViewById(dialogueView, R.id.picker);
                    if (mochaListPicker != null) {
                        missingId = R.id.positive_button;
                        TextView textView2 = (TextView) AppUtils.findChildViewById(dialogueView, R.id.positive_button);
                        if (textView2 != null) {
                            missingId = com.appsflyer.R.id.title;
                            TextView textView3 = (TextView) AppUtils.findChildViewById(dialogueView, com.appsflyer.R.id.title);
                            if (textView3 != null) {
                                PickerDialogue pickerDialogue = new PickerDialogue();
                                pickerDialogue.root = relativeLayout;
                                pickerDialogue.backdrop = relativeLayout;
                                pickerDialogue.foreground = constraintLayout;
                                pickerDialogue.negativeButton = textView;
                                pickerDialogue.picker = mochaListPicker;
                                pickerDialogue.positiveButton = textView2;
                                pickerDialogue.title = textView3;
                                ThemeDrawableProvider themeDrawables = settingsView.themeProvider;
                                mochaListPicker.setSelectedTextColor(themeDrawables.getThemeColors().getMainElementsColor());
                                mochaListPicker.setDisplayedValues(pickerItemData.values);
                                // selectedIndex is invoked with the item data itself, and its
                                // Number result becomes the picker's starting position.
                                mochaListPicker.setValue(Integer.valueOf(((Number) pickerItemData.selectedIndex.invoke(pickerItemData)).intValue()).intValue());
                                // Value changes go to a listener built from the item data and the
                                // row.
                                mochaListPicker.setOnValueChangeListener(new SettingsView$SettingPickerItem$set$1$3$1$2(pickerItemData, settingPickerItem));
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) pickerDialogue.foreground;
                                // Posting defers the width copy until the foreground has been
                                // measured; reading getMeasuredWidth here would run before the
                                // dialogue has been laid out.
                                constraintLayout2.post(new DialogueWidthRunnable(pickerDialogue));
                                ((TextView) pickerDialogue.title).setText(pickerItemData.title);
                                // One cancel action is shared by the negative button and the
                                // backdrop, so both run the same code.
                                SettingsView$SettingPickerItem$set$1$3$cancel$1 cancel = new SettingsView$SettingPickerItem$set$1$3$cancel$1(settingPickerItem, settingsView);
                                ((TextView) pickerDialogue.negativeButton).setOnClickListener(new CancelClickListener(cancel, 0));
                                ((RelativeLayout) pickerDialogue.backdrop).setOnClickListener(new CancelClickListener(cancel, 1));
                                ((TextView) pickerDialogue.positiveButton).setOnClickListener(new SettingClickListener(settingPickerItem, settingsView));
                                ((TextView) pickerDialogue.positiveButton).setTextColor(themeDrawables.getThemeColors().getMainElementsColor());
                                RelativeLayout relativeLayout2 = (RelativeLayout) pickerDialogue.root;
                                ((PanelHost) settingsView.panelHost).showPanel(relativeLayout2);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing; the message gives the resource name
            // of missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(dialogueView.getResources().getResourceName(missingId)));
        }
    }
}
