package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.databinding.BaseObservable;

import app.theme.ThemeBase;

public final class ThemeItem extends BaseObservable implements ThemeListItem {
    public ThemeBase theme;
    public ThemeStatus status;

    /**
     * Bound views refresh only through this setter. Assigning the field directly sends no change
     * notification.
     */
    public final void setStatus(ThemeStatus themeStatus) {
        this.status = themeStatus;
        notifyPropertyChanged(16);
    }
}
