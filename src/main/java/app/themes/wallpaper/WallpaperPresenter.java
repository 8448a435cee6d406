/*
 * Backs the wallpaper screen. render shows the placeholder image for wallpaperUrl, hides the
 * full-screen error view, then enables or styles the placeholder text button according to whether
 * the device lets apps set wallpaper. onPlaceholderClicked opens the set-wallpaper dialog with the
 * URL. The caller assigns the public fields viewRef and wallpaperUrl, and render casts viewRef to
 * WallpaperFragment.
 */
package app.themes.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.core.Schedulers2;
import app.databinding.PlaceholderFrameBindingBase;
import app.di4.ErrorHandler;
import app.util2.AdController;
import app.util.h_2;
import io.reactivex.disposables.Disposable;
import app.network.NetworkObserver;
import notifications.AppUtils;

public final class WallpaperPresenter {
  public final NetworkObserver networkObserver;
  public final ErrorHandler errorPresenter;
  public final WallpaperManager wallpaperManager;
  public final Schedulers2 schedulers;
  /**
   * Null means no view is attached; both render blocks and onPlaceholderClicked then do nothing.
   */
  public WallpaperView viewRef;
  public String wallpaperUrl;
  public Disposable subscription;

  public WallpaperPresenter(
    Context context,
    NetworkObserver networkObserver,
    ErrorHandler errorPresenter,
    Schedulers2 schedulers
  ) {
    h_2.i(context, "context");
    h_2.i(networkObserver, "networkObserver");
    h_2.i(errorPresenter, "errorPresenter");
    h_2.i(schedulers, "schedulers");

    this.networkObserver = networkObserver;
    this.errorPresenter = errorPresenter;
    this.schedulers = schedulers;

    // The WallpaperManager is fetched once here and reused by every render call.
    wallpaperManager = WallpaperManager.getInstance(context);
  }

  public final void render() {
    WallpaperFragment view;
    if (viewRef != null) {
      String wallpaperUrl = this.wallpaperUrl;
      // With a view attached, render requires wallpaperUrl to be set; otherwise it calls h_2.O and
      // throws instead of drawing.
      if (wallpaperUrl == null) {
        h_2.O("wallpaperUrl");
        throw null;
      }
      view = (WallpaperFragment) viewRef;
      PlaceholderFrameBindingBase binding = view.binding;
      // A missing binding skips only the image step; the error presenter below is still hidden.
      if (binding != null) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        Context requireContext = view.requireContext();
        h_2.h(requireContext, "requireContext(...)");
        Drawable drawable = app.drawables.PlaceholderDrawablesKt.placeholderDrawable(requireContext);
        binding.placeholderImage.setImage(drawable, wallpaperUrl, ImageView.ScaleType.CENTER);
      }
      // The fragment must have its error presenter set; a null one throws after the image has
      // already been drawn.
      AdController fullScreenErrorPresenter = view.fullScreenErrorPresenter;
      if (fullScreenErrorPresenter != null) {
        fullScreenErrorPresenter.hide();
      } else {
        h_2.O("fullScreenErrorPresenter");
        throw null;
      }
    }

    if (viewRef != null) {
      boolean isWallpaperEnabled;

      WallpaperManager manager = wallpaperManager;
      // isSetWallpaperAllowed exists only from API 24, so older devices check wallpaper support
      // alone.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        isWallpaperEnabled = manager.isSetWallpaperAllowed() && manager.isWallpaperSupported();
      } else {
        isWallpaperEnabled = manager.isWallpaperSupported();
      }

      WallpaperFragment wallpaperFragment = (WallpaperFragment) viewRef;
      PlaceholderFrameBindingBase binding = wallpaperFragment.binding;
      if (binding != null) {
        TextView button = binding.placeholderText;
        if (button != null) {
          // The button's enabled state and its look are updated together, so a disabled button
          // also gets the disabled background and faded text.
          button.setEnabled(isWallpaperEnabled);
          if (isWallpaperEnabled) {
            Context context = button.getContext();
            h_2.h(context, "getContext(...)");
            button.setBackground(AppUtils.getEnabledBackground(context));
            button.setTextColor(button.getContext().getColor(R.color.mocha_ma5));
          } else {
            Context context = button.getContext();
            h_2.h(context, "getContext(...)");
            button.setBackground(AppUtils.getDisabledBackground(context));
            // For an opaque colour, alpha 255 gives (int) (255 * 70 * 0.01F) = 178 after
            // truncation.
            int textColor = button.getContext().getColor(R.color.mocha_ma2);
            // 70 % of the color's own alpha
            button.setTextColor(v2.a_2.d(textColor, (int) (Color.alpha(textColor) * 70 * 0.01F)));
          }
        }
      }
    }
  }

  /**
   * The "set wallpaper" button: opens the dialog that applies wallpaperUrl to the home screen, the
   * lock screen or both. Does nothing while no view is attached.
   */
  public final void onPlaceholderClicked() {
    // It also returns silently when wallpaperUrl is null, whereas render throws in that case.
    if (viewRef instanceof WallpaperFragment && wallpaperUrl != null) {
      WallpaperFragment fragment = (WallpaperFragment) viewRef;
      app.ui.WallpaperSetDialog dialog = new app.ui.WallpaperSetDialog();
      android.os.Bundle arguments = new android.os.Bundle();
      arguments.putString("wallpaper_url", wallpaperUrl);
      dialog.setArguments(arguments);
      // The dialog goes on the fragment's child fragment manager under the tag
      // wallpaper_set_dialog, which ties it to this fragment.
      dialog.show(fragment.getChildFragmentManager(), "wallpaper_set_dialog");
    }
  }
}
