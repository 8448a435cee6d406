/*
 * Keyboard theme whose colours and drawables are read from the MochaDefaultKeyboardTheme style.
 * The constructor runs reload, which caches every value in fields. The getters then only return
 * those fields. ComponentHolder.component must be set before construction or before any reload,
 * since reload takes its context from there. Calling reload again refreshes every cached value
 * from the same style.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.di2.MochaSdkComponent;
import app.di2.ComponentHolder;
import app.util.Intrinsics;
import app.coroutines.jobs.DrawableUtils;

public final class DefaultKeyboardTheme implements KeyboardTheme2 {

  /**
   * Used twice in reload: once as the theme of the wrapping context and once as the style whose
   * attributes are read.
   */
  public final int themeStyle = R.style.MochaDefaultKeyboardTheme;

  public int abcBarBackgroundColor;

  public int abcItemsColor;

  public int badStatusColor;

  /**
   * Unlike the other drawables, this may stay null after reload, and its getter returns it without
   * a check.
   */
  public Drawable background;

  public int keyborderBgColor;

  public int keyborderTextColor;

  public int keyboardBackgroundColor;

  public int keyboardCardsColor;

  public int keyboardTextColor;

  public int mainColorForegroundColor;

  public int mainElementsColor;

  public int miscElementsColor;

  public int neutralStatusColor;

  public int noKeyborderTextColor;

  /**
   * These four drawables are non-null after a reload that completes; their getters throw if one is
   * null.
   */
  public Drawable preview;

  public Drawable previewBordered;

  public Drawable previewSmall;

  public int secondaryElementsColor;

  public Drawable toolbarLogo;

  public int toolbarActiveItemColor;

  public int toolbarBackgroundColor;

  public int toolbarItemsColor;

  public int warningStatusColor;

  public int goodStatusColor;

  /**
   * Throws during construction if the component is not yet set or a required attribute fails its
   * checks, because reload runs here.
   */
  public DefaultKeyboardTheme() {
    reload();
  }

  @Override
  public final int getAbcBarBgColor() {
    return this.abcBarBackgroundColor;
  }

  @Override
  public final int getAbcItemsColor() {
    return this.abcItemsColor;
  }

  @Override
  public final int getBadStatusColor() {
    return this.badStatusColor;
  }

  @Override
  public final Drawable getBackground() {
    return this.background;
  }

  @Override
  public final int getKeyborderBgColor() {
    return this.keyborderBgColor;
  }

  @Override
  public final int getKeyborderTextColor() {
    return this.keyborderTextColor;
  }

  @Override
  public final int getKeyboardBackgroundColor() {
    return this.keyboardBackgroundColor;
  }

  @Override
  public final int getKeyboardCardsColor() {
    return this.keyboardCardsColor;
  }

  @Override
  public final int getKeyboardTextColor() {
    return this.keyboardTextColor;
  }

  @Override
  public final int getMainColorForegroundColor() {
    return this.mainColorForegroundColor;
  }

  @Override
  public final int getMainElementsColor() {
    return this.mainElementsColor;
  }

  @Override
  public final int getMiscElementsColor() {
    return this.miscElementsColor;
  }

  @Override
  public final int getNoKeyborderTextColor() {
    return this.noKeyborderTextColor;
  }

  /**
   * Throws instead of returning null, so callers never receive a missing preview. The other three
   * checked drawable getters behave the same way.
   */
  @Override
  public final Drawable getPreview() {
    Drawable drawable = this.preview;
    if (drawable == null) {
      Intrinsics.throwUninitialized("preview");
      throw null;
    }

    return drawable;
  }

  @Override
  public final Drawable getPreviewBordered() {
    Drawable drawable = this.previewBordered;
    if (drawable == null) {
      Intrinsics.throwUninitialized("previewBordered");
      throw null;
    }

    return drawable;
  }

  @Override
  public final Drawable getPreviewSmall() {
    Drawable drawable = this.previewSmall;
    if (drawable == null) {
      Intrinsics.throwUninitialized("previewSmall");
      throw null;
    }

    return drawable;
  }

  @Override
  public final int getSecondaryElementsColor() {
    return this.secondaryElementsColor;
  }

  @Override
  public final Drawable getToolbarLogo() {
    Drawable drawable = this.toolbarLogo;
    if (drawable == null) {
      Intrinsics.throwUninitialized("toolbarLogo");
      throw null;
    }

    return drawable;
  }

  @Override
  public final int getToolbarActiveItemColor() {
    return this.toolbarActiveItemColor;
  }

  @Override
  public final int getToolbarBackgroundColor() {
    return this.toolbarBackgroundColor;
  }

  @Override
  public final int getToolbarItemsColor() {
    return this.toolbarItemsColor;
  }

  @Override
  public final int getWarningStatusColor() {
    return this.warningStatusColor;
  }

  // Reads all colors and drawables from the theme style's attributes.
  @Override
  public final void reload() {
    // Must be initialised first; a null component throws before any field is touched, leaving all
    // values at their defaults.
    MochaSdkComponent component = ComponentHolder.component;
    if (component == null) {
      Intrinsics.throwUninitialized("component");
      throw null;
    }

    Context context = component.context;
    sg.a_2.T(context);
    // The style is applied as a theme and also read directly, so attribute values come from the
    // style itself.
    int style = this.themeStyle;

    // Position in this array is the index used below: 0 to 18 are colours, 19 to 23 are drawables.
    // For example, index 19 is the theme icon, stored as previewSmall. Inserting or reordering an
    // attribute shifts every later index and mixes up the fields.
    TypedArray array =
        new ContextThemeWrapper(context, style)
            .obtainStyledAttributes(
                style,
                new int[] {
                  R.attr.mocha_kb1_toolbar_items_color,
                  R.attr.mocha_kb2_toolbar_active_item_color,
                  R.attr.mocha_kb3_toolbar_bg_color,
                  R.attr.mocha_kb4_main_elements_color,
                  R.attr.mocha_kb5_secondary_elements_color,
                  R.attr.mocha_kb6_misc_elements_color,
                  R.attr.mocha_kb7_keyborders_bg_color,
                  R.attr.mocha_kb8_keyborders_text_color,
                  R.attr.mocha_kb9_no_keyborders_text_color,
                  R.attr.mocha_kb10_neutral_status_color,
                  R.attr.mocha_kb11_good_status_color,
                  R.attr.mocha_kb12_warning_status_color,
                  R.attr.mocha_kb13_bad_status_color,
                  R.attr.mocha_kb14_main_color_foreground_color,
                  R.attr.mocha_kb15_keyboard_background_color,
                  R.attr.mocha_kb16_keyboard_cards_color,
                  R.attr.mocha_kb17_abc_items_color,
                  R.attr.mocha_kb18_abc_bar_background_color,
                  R.attr.mocha_kb19_keyboard_text_color,
                  R.attr.mocha_kb_theme_icon,
                  R.attr.mocha_kb_theme_preview,
                  R.attr.mocha_kb_theme_bordered_preview,
                  R.attr.mocha_kb_background,
                  R.attr.mocha_kb_toolbar_logo
                });
    Intrinsics.checkNotNull(array);

    // Every index except 22 goes through requireValue before it is read.
    DrawableUtils.requireValue(array, 0);
    // getColor returns the default 0, a fully transparent ARGB value, only when the attribute has
    // no value.
    this.toolbarItemsColor = array.getColor(0, 0);

    DrawableUtils.requireValue(array, 1);
    this.toolbarActiveItemColor = array.getColor(1, 0);

    DrawableUtils.requireValue(array, 2);
    this.toolbarBackgroundColor = array.getColor(2, 0);

    DrawableUtils.requireValue(array, 3);
    this.mainElementsColor = array.getColor(3, 0);

    DrawableUtils.requireValue(array, 4);
    this.secondaryElementsColor = array.getColor(4, 0);

    DrawableUtils.requireValue(array, 5);
    this.miscElementsColor = array.getColor(5, 0);

    DrawableUtils.requireValue(array, 6);
    this.keyborderBgColor = array.getColor(6, 0);

    DrawableUtils.requireValue(array, 7);
    this.keyborderTextColor = array.getColor(7, 0);

    DrawableUtils.requireValue(array, 8);
    this.noKeyborderTextColor = array.getColor(8, 0);

    DrawableUtils.requireValue(array, 9);
    this.neutralStatusColor = array.getColor(9, 0);

    DrawableUtils.requireValue(array, 10);
    this.goodStatusColor = array.getColor(10, 0);

    DrawableUtils.requireValue(array, 11);
    this.warningStatusColor = array.getColor(11, 0);

    DrawableUtils.requireValue(array, 12);
    this.badStatusColor = array.getColor(12, 0);

    DrawableUtils.requireValue(array, 13);
    this.mainColorForegroundColor = array.getColor(13, 0);

    DrawableUtils.requireValue(array, 14);
    this.keyboardBackgroundColor = array.getColor(14, 0);

    DrawableUtils.requireValue(array, 15);
    this.keyboardCardsColor = array.getColor(15, 0);

    DrawableUtils.requireValue(array, 16);
    this.abcItemsColor = array.getColor(16, 0);

    DrawableUtils.requireValue(array, 17);
    this.abcBarBackgroundColor = array.getColor(17, 0);

    DrawableUtils.requireValue(array, 18);
    this.keyboardTextColor = array.getColor(18, 0);

    DrawableUtils.requireValue(array, 19);
    // getDrawable returns null for an unset attribute, and checkNotNull then throws, so
    // previewSmall is never stored as null.
    Drawable icon = array.getDrawable(19);
    Intrinsics.checkNotNull(icon);
    this.previewSmall = icon;

    DrawableUtils.requireValue(array, 20);
    Drawable previewDrawable = array.getDrawable(20);
    Intrinsics.checkNotNull(previewDrawable);
    this.preview = previewDrawable;

    DrawableUtils.requireValue(array, 21);
    Drawable borderedDrawable = array.getDrawable(21);
    Intrinsics.checkNotNull(borderedDrawable);
    this.previewBordered = borderedDrawable;

    // The background is optional and may stay null.
    this.background = array.getDrawable(22);

    // The logo is required like the previews, unlike the background at index 22 just before it.
    DrawableUtils.requireValue(array, 23);
    Drawable logo = array.getDrawable(23);
    Intrinsics.checkNotNull(logo);
    this.toolbarLogo = logo;

    // Returns the TypedArray to the system pool; every read happens above, because the array must
    // not be used after this call.
    array.recycle();
  }
}
