package app.theme;

import android.graphics.drawable.Drawable;

/**
 * Colors and drawables of a keyboard theme; reload re-reads the values the getters return.
 */
public interface KeyboardTheme2 {

  int getAbcBarBgColor();

  int getAbcItemsColor();

  int getBadStatusColor();

  Drawable getBackground();

  int getKeyborderBgColor();

  int getKeyborderTextColor();

  int getKeyboardBackgroundColor();

  int getKeyboardCardsColor();

  int getKeyboardTextColor();

  int getMainColorForegroundColor();

  int getMainElementsColor();

  int getMiscElementsColor();

  int getNoKeyborderTextColor();

  Drawable getPreview();

  Drawable getPreviewBordered();

  Drawable getPreviewSmall();

  int getSecondaryElementsColor();

  Drawable getToolbarLogo();

  int getToolbarActiveItemColor();

  int getToolbarBackgroundColor();

  int getToolbarItemsColor();

  /** Tint of toolbar icons and labels: the toolbar items colour. */
  default int iconColor() { return getToolbarItemsColor(); }

  /** Background of popups over the keyboard (theme picker): the keyboard cards colour. */
  default int getPopupBackgroundColor() { return getKeyboardCardsColor(); }

  /** Switches and their tracks: the main elements colour. */
  default int getSwitchColor() { return getMainElementsColor(); }

  /** Text on popups and panels: the keyboard text colour. */
  /** The accent of buttons and highlights: the theme's main elements colour. */
  default int accentColor() { return getMainElementsColor(); }

  default int getTextColor() { return getKeyboardTextColor(); }

  /** Filled buttons: the main elements colour. */
  default int getButtonColor() { return getMainElementsColor(); }

  /** Text on filled buttons: the foreground colour for the main colour. */
  default int getButtonTextColor() { return getMainColorForegroundColor(); }

  /** Toolbar button icons: the toolbar items colour. */
  default int getToolbarIconColor() { return getToolbarItemsColor(); }

  int getWarningStatusColor();

  void reload();
}
