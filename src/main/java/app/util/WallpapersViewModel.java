package app.util;

import androidx.work.h0_2;

import io.reactivex.disposables.CompositeDisposable;

import app.core.Schedulers2;

import app.coroutines.jobs.CoroutineJob;
import app.coroutines.scope.LaunchScope;

import app.di4.ErrorHandler;

import app.network.NetworkMonitor;

import app.di2.ThemeSourceHolder;

import app.util.h_2;

public final class WallpapersViewModel extends BaseViewModel {

  public final Schedulers2 schedulers;

  public final NetworkMonitor networkObserver;

  public final ErrorHandler errorPresenter;

  public final ThemeSourceHolder vibesSyncStatusContent;

  public final LaunchScope scope;

  public final CompositeDisposable disposables;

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
    // Scope in which loadWallpapers launches its work.
    this.scope = h0_2.d();
    this.disposables = new CompositeDisposable();
    // State starts at None; loadState is not set here and starts null.
    this.uiState = WallpapersStatus.None;
  }

  /**
   * Each call launches a new WallpapersLoader and returns its job; nothing here stops a second
   * load while one is running.
   */
  public final CoroutineJob loadWallpapers() {
    return com.bumptech.glide.d_2.L0(this.scope, null, 0,
            new WallpapersLoader(this, null), 3);
  }

}
