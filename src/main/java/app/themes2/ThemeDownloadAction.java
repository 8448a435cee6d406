/*
 * An Rx Action that starts saving a downloadable theme and tracks that request on the presenter.
 * run clears the presenter's pending item and marks the item Available, then saves the theme's id
 * through ThemeSaveCoroutine on io, with results delivered on the main thread. On success, branch
 * 0 of ThemeDownloadCallbacks stores the saved theme, adds the item to the model and selects it on
 * the view. On failure, branch 0 of ThemeErrorHandler shows error feedback. presenter.disposable
 * holds only the latest save: the previous one is removed from the composite before the new one is
 * added.
 */
package app.themes2;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import app.emoji.CallbackConsumer;
import app.rx.AppSchedulers;
import app.theme.DownloadableTheme;
import app.theme2.ThemeRepository;
import app.theme2.ThemeSaveCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import theme.ui.ItemState;
import theme.ui.ThemeItemHolder;

public final class ThemeDownloadAction implements Action {
  public final ThemesPresenter presenter;
  public final ThemeItemHolder themeView;
  public final DownloadableTheme theme;

  @Override
  public final void run() {
    ThemesPresenter presenter = this.presenter;
    // Each check throws if its captured value is null, before any state is changed.
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ThemeItemHolder themeView = this.themeView;
    Intrinsics.checkNotNullParameter(themeView, "$themeView");
    DownloadableTheme theme = this.theme;
    Intrinsics.checkNotNullParameter(theme, "$theme");
    presenter.pendingItem = null;
    themeView.itemState = ItemState.Available;
    // Notifies observers of the item's change with id 16, the same id every item state change in
    // this package uses.
    themeView.notifyPropertyChanged(16);
    ThemeRepository repository = (ThemeRepository) presenter.themesRepo;
    String themeId = theme.themeId;
    Intrinsics.checkNotNullParameter(themeId, "themeId");
    ThemeSaveCoroutine saveCoroutine = new ThemeSaveCoroutine(repository, themeId, null);
    // Unlike the refresh in ThemeAutoDownloadTask, this passes EmptyCoroutineContext rather than
    // the repository's io dispatcher.
    Single single = com.bumptech.glide.d_2.p1(EmptyCoroutineContext.INSTANCE, saveCoroutine);
    AppSchedulers schedulers = (AppSchedulers) presenter.schedulers;
    Single scheduled = single.observeOn(schedulers.mainThread()).subscribeOn(schedulers.io());
    ThemeDownloadCallbacks onDownloaded = new ThemeDownloadCallbacks(themeView, presenter);
    CallbackConsumer onSuccess = new CallbackConsumer(20, onDownloaded);
    ThemeErrorHandler onFailure = new ThemeErrorHandler(presenter, 0);
    Disposable it = scheduled.subscribe(onSuccess, new CallbackConsumer(21, onFailure));
    Disposable previous = presenter.disposable;
    // CompositeDisposable.remove also disposes what it removes, so a save still running from an
    // earlier run is cancelled before the new one is tracked.
    if (previous != null) {
      CompositeDisposable compositeDisposable = presenter.compositeDisposable;
      if (compositeDisposable == null) {
        Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
        throw null;
      }
      compositeDisposable.remove(previous);
    }

    // Kept separately so the next run can find this subscription and cancel it in the same way.
    presenter.disposable = it;
    CompositeDisposable compositeDisposable = presenter.compositeDisposable;
    if (compositeDisposable == null) {
      Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
      throw null;
    }
    compositeDisposable.add(it);
  }

  public ThemeDownloadAction(ThemesPresenter presenter, ThemeItemHolder themeView, DownloadableTheme theme) {
    this.presenter = presenter;
    this.themeView = themeView;
    this.theme = theme;
  }
}
