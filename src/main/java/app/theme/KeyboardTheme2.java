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

  /** Colour of text drawn on the keyboard's panels: the keyboard text colour. */
  default int getTextColor() { return getKeyboardTextColor(); }

  int getWarningStatusColor();

  void reload();
}
