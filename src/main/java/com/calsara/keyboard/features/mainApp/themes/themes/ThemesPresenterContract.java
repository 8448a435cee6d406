package com.calsara.keyboard.features.mainApp.themes.themes;

/**
 * Presenter marker interface that declares no members.
 */
public interface ThemesPresenterContract {
}
