package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r0_2;

import java.util.List;

/** The settings panel's view and model, as its presenter sees them. */
public interface SettingsContract {

    interface View {
        /** Shows these rows in place of the current ones. */
        void showItems(List<SettingItemData> items);

        /** Re-binds the rows shown, after their values changed. */
        void refresh();

        /** Puts the panel on the keyboard, in place of the keys. */
        void show();

        /** Takes the panel off and brings the keys back. */
        void hide();
    }

    interface Model {
        /** The rows of the current page, or null before they are loaded. */
        List<SettingItemData> getItems();

        /** Changes whenever the current page's rows change. */
        LiveData<?> getItemsChanged();

        /** Changes whenever a shown value changed and the rows need re-binding. */
        LiveData<?> getValuesChanged();

        /** The back action of a nested page (a Function0), or null on the top page. */
        LiveData<?> getBackAction();

        /** The last error message; the presenter clears it after reporting it. */
        r0_2 getError();
    }
}
