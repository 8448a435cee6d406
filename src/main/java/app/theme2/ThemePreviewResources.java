/*
 * Implements KeyboardTheme2 by caching colours and preview drawables that reload computes; until
 * reload runs, every colour getter returns 0 and every drawable getter returns null. reload copies
 * seventeen colours from SourceDimens, takes the toolbar logo from the builder's delegate, and
 * asks the ThemePreviewBuilder for three layered previews, each made of a rounded base colour, a
 * wallpaper and four tinted overlays. Calling reload again rebuilds everything, so changed
 * SourceDimens values show up in the getters.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import kotlin.Pair;
import app.theme.KeyboardTheme2;

/**
 * Keyboard theme colors and preview drawables, filled in by reload().
 */
public final class ThemePreviewResources implements KeyboardTheme2 {
  /**
   * Despite their size-like names, these ints all hold colours; reload fills each one from the
   * SourceDimens field that its getter is named after, for example iconSize from
   * toolbarItemsColor.
   */
  public int labelColor;
  public int iconSize;
  public int previewWidth;
  public int previewHeight;
  public int paddingTop;
  public int paddingBottom;
  public int paddingStart;
  public int paddingEnd;
  public int cornerRadius;
  public int strokeWidth;
  public int textSize;
  public int keyboardWidth;
  public int keyboardHeight;
  public int backgroundColor;
  public int accentColor;
  public int borderColor;
  public int keyColor;

  /**
   * Null until reload runs; each reload replaces them with newly built drawables rather than
   * updating the old ones.
   */
  public Drawable previewSmallDrawable;
  public Drawable previewLargeDrawable;
  public Drawable previewBorderedDrawable;

  public Drawable toolbarLogoDrawable;
  public Drawable backgroundDrawable;

  public final SourceDimens sourceDimens;
  /**
   * Source of the wallpapers, the toolbar logo and the layer composition; it is built once, so the
   * colours it copied never change afterwards.
   */
  public final ThemePreviewBuilder drawableBuilder;

  public ThemePreviewResources(final SourceDimens sourceDimens, final ThemePreviewBuilder drawableBuilder) {
    this.sourceDimens = sourceDimens;
    this.drawableBuilder = drawableBuilder;
  }

  /** Builds the preview builder from the context, dark-mode flag, colours and drawables. */
  public ThemePreviewResources(android.content.Context context, boolean isDarkTheme, SourceDimens sourceDimens,
      ThemeDrawables drawables) {
    this(sourceDimens, new ThemePreviewBuilder(context, isDarkTheme, sourceDimens, drawables));
  }

  @Override
  public Drawable getPreview() {
    return previewLargeDrawable;
  }

  @Override
  public Drawable getPreviewBordered() {
    return previewBorderedDrawable;
  }

  @Override
  public Drawable getPreviewSmall() {
    return previewSmallDrawable;
  }

  @Override
  public Drawable getBackground() {
    return backgroundDrawable;
  }

  @Override
  public Drawable getToolbarLogo() {
    return toolbarLogoDrawable;
  }

  /**
   * Like every colour getter here, returns the value captured by the last reload, not the live
   * SourceDimens field.
   */
  @Override
  public int getToolbarItemsColor() {
    return iconSize;
  }

  @Override
  public int getToolbarActiveItemColor() {
    return paddingTop;
  }

  @Override
  public int getMainElementsColor() {
    return accentColor;
  }

  @Override
  public int getMiscElementsColor() {
    return strokeWidth;
  }

  @Override
  public int getKeyboardCardsColor() {
    return borderColor;
  }

  @Override
  public int getKeyborderBgColor() {
    return paddingStart;
  }

  @Override
  public int getKeyborderTextColor() {
    return paddingBottom;
  }

  @Override
  public int getAbcItemsColor() {
    return cornerRadius;
  }

  @Override
  public int getAbcBarBgColor() {
    return keyColor;
  }

  @Override
  public int getSecondaryElementsColor() {
    return previewHeight;
  }

  @Override
  public int getKeyboardTextColor() {
    return labelColor;
  }

  @Override
  public int getWarningStatusColor() {
    return textSize;
  }

  @Override
  public int getBadStatusColor() {
    return keyboardHeight;
  }

  @Override
  public int getToolbarBackgroundColor() {
    return previewWidth;
  }

  @Override
  public int getNoKeyborderTextColor() {
    return keyboardWidth;
  }

  @Override
  public int getKeyboardBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public int getMainColorForegroundColor() {
    return paddingEnd;
  }

  /**
   * Copies the colours first; the drawable steps that follow do not read these fields, so the two
   * groups do not depend on each other's order.
   */
  @Override
  public void reload() {
    iconSize = sourceDimens.toolbarItemsColor;
    previewWidth = sourceDimens.toolbarBackgroundColor;
    previewHeight = sourceDimens.secondaryElementsColor;
    paddingTop = sourceDimens.toolbarActiveItemColor;
    paddingBottom = sourceDimens.keyborderTextColor;
    paddingStart = sourceDimens.keyborderBgColor;
    paddingEnd = sourceDimens.mainColorForegroundColor;
    cornerRadius = sourceDimens.abcItemsColor;
    strokeWidth = sourceDimens.miscElementsColor;
    textSize = sourceDimens.warningStatusColor;
    keyboardWidth = sourceDimens.noKeyborderTextColor;
    keyboardHeight = sourceDimens.badStatusColor;
    keyColor = sourceDimens.abcBarBgColor;
    borderColor = sourceDimens.keyboardCardsColor;
    backgroundColor = sourceDimens.keyboardBackgroundColor;
    accentColor = sourceDimens.mainElementsColor;
    labelColor = sourceDimens.keyboardTextColor;

    // The toolbar logo is the delegate's background drawable, not one of the wallpapers the
    // previews use.
    toolbarLogoDrawable = drawableBuilder.delegate.background();

    // The small preview always uses backgroundLazy, which yields the portrait wallpaper whatever
    // the value of isDarkTheme.
    Drawable baseBackground = (Drawable) drawableBuilder.backgroundLazy.getValue();

    // Layers stack bottom to top: a rounded gradient in the builder's primaryColor, then the base,
    // then the four overlays in argument order; an overlay whose resource fails to load is
    // skipped. Tints come from colours the builder copied when it was built, not from the values
    // read just above.
    previewSmallDrawable = drawableBuilder.buildPreviewLayers(baseBackground,
      new Pair(Integer.valueOf(R.drawable.mocha_kb_theme_preview_small_1),
        Integer.valueOf(drawableBuilder.secondaryColor)),
      new Pair(Integer.valueOf(R.drawable.mocha_kb_theme_preview_small_2),
        Integer.valueOf(drawableBuilder.tertiaryColor)),
      new Pair(Integer.valueOf(R.drawable.mocha_kb_theme_preview_small_3),
        Integer.valueOf(drawableBuilder.accentColor)),
      new Pair(Integer.valueOf(R.drawable.mocha_kb_theme_preview_small_4),
        Integer.valueOf(drawableBuilder.neutralColor)));

    // getBackground picks the portrait wallpaper when isDarkTheme is true and the landscape one
    // otherwise.
    Drawable largeBackground = drawableBuilder.getBackground();
    previewLargeDrawable = drawableBuilder.buildPreviewLayers(largeBackground,
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_nokeyborders_1),
        Integer.valueOf(drawableBuilder.secondaryColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_nokeyborders_2),
        Integer.valueOf(drawableBuilder.tertiaryColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_nokeyborders_3),
        Integer.valueOf(drawableBuilder.accentColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_nokeyborders_4),
        Integer.valueOf(drawableBuilder.neutralColor)));

    Drawable borderedBackground = drawableBuilder.getBackground();
    // The bordered overlays start with fallbackColor, which equals tertiaryColor, and apply the
    // four colours in a different order than the other two previews.
    previewBorderedDrawable = drawableBuilder.buildPreviewLayers(borderedBackground,
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_keyborders_1),
        Integer.valueOf(drawableBuilder.fallbackColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_keyborders_2),
        Integer.valueOf(drawableBuilder.accentColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_keyborders_3),
        Integer.valueOf(drawableBuilder.secondaryColor)),
      new Pair(
        Integer.valueOf(R.drawable.mocha_kb_theme_preview_large_keyborders_4),
        Integer.valueOf(drawableBuilder.neutralColor)));

    // Comes from the same getBackground call that supplied the bases of the large and bordered
    // previews.
    backgroundDrawable = drawableBuilder.getBackground();
  }
}
