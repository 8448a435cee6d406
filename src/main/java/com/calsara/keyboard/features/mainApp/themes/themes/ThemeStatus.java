/*
 * Base type for a theme row's status: the fixed constants or DownloadingStatus.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public abstract class ThemeStatus {
}
