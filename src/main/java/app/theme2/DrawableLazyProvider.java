/*
 * Supplies a wallpaper from a ThemePreviewBuilder's delegate when invoked, so the builder can wrap
 * it in a SynchronizedLazy instead of fetching it at construction.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawableLazyProvider extends Lambda implements Function0 {

  public final int providerIndex;

  public final ThemePreviewBuilder builder;

  public DrawableLazyProvider(ThemePreviewBuilder builder, int i) {
    super(0);

    this.providerIndex = i;
    this.builder = builder;
  }

  @Override
  public final Object invoke() {
    ThemePreviewBuilder builder = this.builder;
    int i = this.providerIndex;
    // Index 0 yields the landscape wallpaper and any other index the portrait one; the builder
    // passes 1 for backgroundLazy and 0 for defaultBackgroundLazy.
    switch (i) {
      case 0:
        return i != 0 ? builder.delegate.portraitWallpaper() : builder.delegate
            .landscapeWallpaper();

      default:
        return i != 0 ? builder.delegate.portraitWallpaper() : builder.delegate
            .landscapeWallpaper();
    }
  }
}
