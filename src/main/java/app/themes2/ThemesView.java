/*
 * Marker contract for the themes screen, adding nothing to ViewContract; ThemesPresenter
 * implements it.
 */
package app.themes2;

import app.keyboard.components.ViewContract;

public interface ThemesView extends ViewContract {
}
