/*
 * Backs the wallpaper list screen: it starts loads, reacts to connectivity changes and opens the
 * detail screen. loadWallpapers launches a WallpapersLoader in the view model's own coroutine
 * scope, and both syncListener and LoadWallpapersTask call it. uiState, starting at None, decides
 * whether a network change triggers a load. loadState is used as the target view and acts only
 * when it is a Fragment.
 */
package app.util;

import androidx.work.h0_2;

import io.reactivex.disposables.CompositeDisposable;

import app.core.Schedulers2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;


import app.di4.ErrorHandler;

import app.network.NetworkMonitor;

import app.di2.ThemeSourceHolder;

import app.util.h_2;

public final class WallpapersViewModel extends ViewModel {

  public final Schedulers2 schedulers;

  public final NetworkMonitor networkObserver;

  public final ErrorHandler errorPresenter;

  public final ThemeSourceHolder vibesSyncStatusContent;

  /**
   * Created in the constructor; every load is launched in this scope.
   */
  public final CoroutineScope scope;

  /** Reloads the list when the vibes sync reports new content. */
  public final zl.a_2 syncListener = this::loadWallpapers;

  public final CompositeDisposable disposables;

  /**
   * Starts at None; only Loaded stops onNetworkStatusChanged from starting a load.
   */
  public WallpapersStatus uiState;

  public WallpapersState loadState;

  public WallpapersViewModel(Schedulers2 schedulers, NetworkMonitor observer, ErrorHandler presenter,
      ThemeSourceHolder themeSourceHolder) {
    h_2.i(schedulers, "schedulers");
    h_2.i(observer, "networkObserver");
    h_2.i(presenter, "errorPresenter");
    h_2.i(themeSourceHolder, "vibesSyncStatusContent");
    this.schedulers = schedulers;
    this.networkObserver = observer;
    this.errorPresenter = presenter;
    this.vibesSyncStatusContent = themeSourceHolder;
    this.scope = h0_2.d();
    this.disposables = new CompositeDisposable();
    this.uiState = WallpapersStatus.None;
  }

  public final Job loadWallpapers() {
    // Each call launches a new coroutine, so a call neither waits for nor replaces an earlier
    // load.
    return com.bumptech.glide.d_2.L0(this.scope, null, 0,
            new WallpapersLoader(this), 3);
  }

  /**
   * Opens the wallpaper detail screen for the tapped wallpaper, with only its URL as argument, on
   * top of the current screen. With no view attached the click is dropped.
   */
  public final void onWallpaperClicked(Wallpaper wallpaper) {
    h_2.i(wallpaper, "wallpaper");
    WallpapersState view = this.loadState;
    if (view instanceof androidx.fragment.app.Fragment) {
      androidx.fragment.app.FragmentManager fragmentManager =
          ((androidx.fragment.app.Fragment) view).requireActivity().getSupportFragmentManager();
      androidx.fragment.app.Fragment wallpaperFragment = new app.themes.wallpaper.WallpaperFragment();
      android.os.Bundle bundle = new android.os.Bundle();
      bundle.putString("wallpaper_url", wallpaper.url);
      wallpaperFragment.setArguments(bundle);
      // replace swaps out whatever the container holds, and addToBackStack lets Back return to the
      // list. commitAllowingStateLoss still commits after the activity has saved its state, but
      // the transaction can then be lost on restore.
      fragmentManager.beginTransaction()
          .replace(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.fragment_container, wallpaperFragment)
          .addToBackStack(null)
          .commitAllowingStateLoss();
    }
  }

  /** Loads the list once the connection is back and nothing has loaded yet. */
  public final void onNetworkStatusChanged(Object status) {
    // The status argument is never read; connectivity is queried directly. Every state other than
    // Loaded, including None, passes the first check.
    if (this.uiState != WallpapersStatus.Loaded && this.networkObserver.hasInternet()) {
      loadWallpapers();
    }
  }

}
