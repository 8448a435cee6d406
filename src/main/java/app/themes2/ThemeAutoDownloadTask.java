/*
 * Reloads the theme list through the presenter's repository and hands the result to the themes
 * screen on the main thread. start and c do the same work: c builds a ThemesLoadCoroutine, passes
 * it with the repository's io dispatcher to p1, and runs the resulting Single on the io scheduler.
 * Success goes to branch 0 of ThemesLoadCallback and failure to branch 1 of ThemeErrorHandler.
 * ThemesLoadCallback creates the task, registers it as a listener on syncStatus.themes and stores
 * it on the presenter. The subscription joins the presenter's compositeDisposable, so unbind
 * cancels it.
 */
package app.themes2;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.emoji.CallbackConsumer;
import app.rx.AppSchedulers;
import app.theme2.ThemeRepository;
import app.theme2.ThemesLoadCoroutine;

public final class ThemeAutoDownloadTask extends Lambda<Object> implements zl.a_2 {
    public final ThemesButtons view;
    @SuppressWarnings("WeakerAccess")
    public final ThemesPresenter presenter;

    public ThemeAutoDownloadTask(ThemesButtons view, ThemesPresenter presenter) {
        // Arity 0, since c takes no arguments.
        super(0);
        this.view = view;
        this.presenter = presenter;
    }

    /** Runs the refresh once now. */
    public final void start() {
        c();
    }

    @Override
    public final Object c() {
        ThemesPresenter presenter = this.presenter;
        ThemeRepository repository = (ThemeRepository) presenter.themesRepo;
        ThemesLoadCoroutine loadCoroutine = new ThemesLoadCoroutine(repository, null);
        Single single = com.bumptech.glide.d_2.p1(repository.ioDispatcher, loadCoroutine);
        AppSchedulers schedulers = (AppSchedulers) presenter.schedulers;
        // subscribeOn puts the load on the io scheduler wherever it sits in the chain, and
        // observeOn delivers both callbacks on the main thread.
        Single scheduled = single.observeOn(schedulers.mainThread()).subscribeOn(schedulers.io());
        ThemesButtons view = this.view;
        // Branch 0 is the refresh path, which merges the loaded list with the model or pads it
        // with placeholders when offline.
        ThemesLoadCallback onLoaded = new ThemesLoadCallback(presenter, view, 0);
        CallbackConsumer onSuccess = new CallbackConsumer(22, onLoaded);
        ThemeErrorHandler onFailure = new ThemeErrorHandler(view, 1);
        Disposable it = scheduled.subscribe(onSuccess, new CallbackConsumer(23, onFailure));
        CompositeDisposable compositeDisposable = presenter.compositeDisposable;
        // compositeDisposable is created only in ThemesPresenter.bind, so running c before the
        // first bind throws here; after unbind the composite is disposed and add disposes the new
        // subscription at once.
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        compositeDisposable.add(it);
        return Unit.INSTANCE;
    }

}
