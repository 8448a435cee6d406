package app.theme2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import kotlin.Pair;
import lang.SynchronizedLazy;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

/**
 * Drawable factory for composing layered, colored theme preview images.
 */
public final class ThemePreviewBuilder implements ThemeDrawables {

  public final Context context;

  public final boolean isDarkTheme;

  public final ThemeDrawables delegate;

  public final Resources resources;

  public final int primaryColor;

  public final int secondaryColor;

  public final int tertiaryColor;

  public final int accentColor;

  public final int neutralColor;

  public final int fallbackColor;

  public final SynchronizedLazy backgroundLazy;

  public final SynchronizedLazy defaultBackgroundLazy;

  public ThemePreviewBuilder(Context context, boolean isDarkTheme, SourceDimens activity,
      ThemeDrawables delegate) {
    this.context = context;
    this.isDarkTheme = isDarkTheme;
    this.delegate = delegate;

    resources = context.getResources();

    // The preview colors are read once here, so later changes to the source need a new builder.
    primaryColor = activity.abcBarBgColor;
    secondaryColor = activity.secondaryElementsColor;
    tertiaryColor = activity.mainColorForegroundColor;
    accentColor = activity.toolbarActiveItemColor;
    neutralColor = activity.toolbarItemsColor;

    // Fallback color is the tertiary color
    fallbackColor = tertiaryColor;

    // Index 1 supplies the portrait wallpaper and index 0 the landscape one, so dark themes get
    // the portrait wallpaper from getBackground().
    backgroundLazy = new SynchronizedLazy(new DrawableLazyProvider(this, 1));
    defaultBackgroundLazy = new SynchronizedLazy(new DrawableLazyProvider(this, 0));
  }

  @Override
  public Drawable background() {
    return delegate.background();
  }

  @Override
  public Drawable landscapeWallpaper() {
    return delegate.landscapeWallpaper();
  }

  @Override
  public Drawable portraitWallpaper() {
    return delegate.portraitWallpaper();
  }

  /**
   * Builds a layered Drawable for preview, from a background and a list of overlays.
   *
   * @param base Base drawable (e.g., gradient or wallpaper)
   * @param overlays Pairs of drawable resource id and tint color
   * @return LayerDrawable with all layers stacked
   */
  public final LayerDrawable buildPreviewLayers(final Drawable base, final Pair... overlays) {
    ArrayList<Drawable> layers = new ArrayList<>();

    // Add custom rounded gradient background (solid fallback)
    int cornerRadius = context.getResources()
        .getDimensionPixelSize(R.dimen.mocha_theme_preview_background_corner);
    // Both gradient stops use primaryColor, so this is a solid rounded fill at the bottom of the
    // stack.
    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {primaryColor, primaryColor});
    gradient.setCornerRadius((float) cornerRadius);
    // Layer order from bottom to top is this fill, then base, then the overlays in argument order.
    // With four overlays that is up to six layers.
    layers.add(gradient);

    // Add base drawable
    layers.add(base);

    // Add overlays with color tints
    for (Pair overlay : overlays) {
      int resId = ((Number) overlay.getFirst()).intValue();
      Drawable drawable = ResourcesCompat.getDrawable(resources, resId, null);
      if (drawable != null) {
        // mutate() stops the tint from changing other drawables loaded from the same resource.
        // Overlays that fail to load or mutate are skipped, so fewer layers result.
        Drawable tinted = drawable.mutate();
        if (tinted != null) {
          tinted.setTint(((Number) overlay.getSecond()).intValue());
          layers.add(tinted);
        }
      }
    }

    Object[] tempArray = layers.toArray(new Drawable[0]);
    return new LayerDrawable((Drawable[]) tempArray);
  }

  public final Drawable getBackground() {
    // Dark themes use backgroundLazy (portrait) and others use defaultBackgroundLazy (landscape).
    return isDarkTheme ? (Drawable) backgroundLazy.getValue() : (Drawable) defaultBackgroundLazy.getValue();
  }
}
