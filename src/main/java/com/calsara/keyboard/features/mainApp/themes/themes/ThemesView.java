/*
 * The screen side of the themes presenter: it shows rows, reports errors and opens the picker.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import java.util.List;

public interface ThemesView {
    void setData(List<ThemeListItem> list);

    void showDownloadableThemesFailedError();

    void showPicker(ThemeItem themeItem);
}
