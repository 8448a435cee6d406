/*
 * Starts loading the downloadable themes. It turns a ThemesCollectorCoroutine over the repository
 * into a Single, applies the presenter's schedulers, and subscribes both ThemeLoadCallback kinds
 * for this page and view. The subscription goes into the given CompositeDisposable, so disposing
 * that composite also cancels the load.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.theme2.ThemesCollectorCoroutine;
import app.theme2.ThemeRepository;
import app.rx.AppSchedulers;
import keyboard.startup.FunctionConsumer;

public final class ThemeLoadContinuation extends Lambda implements Function0 {
    public final ThemesPresenter presenter;
    public final CompositeDisposable disposables;
    public final int page;
    public final ThemesView view;

    public ThemeLoadContinuation(ThemesPresenter themesPresenter, CompositeDisposable compositeDisposable, int i, ThemesView themesView) {
        super(0);
        this.presenter = themesPresenter;
        this.disposables = compositeDisposable;
        this.page = i;
        this.view = themesView;
    }

    @Override
    public final Object invoke() {
        ThemesPresenter themesPresenter = this.presenter;
        ThemeRepository repository = (ThemeRepository) themesPresenter.repository;
        repository.getClass();
        ThemesCollectorCoroutine task = new ThemesCollectorCoroutine(repository, null);
        Single single = com.bumptech.glide.d_2.p1(repository.ioDispatcher, task);
        AppSchedulers schedulers = (AppSchedulers) themesPresenter.schedulers;
        // subscribeOn sets where the load runs, wherever it sits in the chain. observeOn sets
        // where the callbacks below run.
        Single scheduled = single.observeOn(schedulers.observeScheduler()).subscribeOn(schedulers.subscribeScheduler());
        int page = this.page;
        ThemesView view = this.view;
        // The success handler is the first constructor's kind 0. The error handler built below is
        // kind 1.
        ThemeLoadCallback onLoaded = new ThemeLoadCallback(themesPresenter, page, view);
        FunctionConsumer onSuccess = new FunctionConsumer(13, onLoaded);
        ThemeLoadCallback onFailed = new ThemeLoadCallback(themesPresenter, view, page);
        Disposable disposable = scheduled.subscribe(onSuccess, new FunctionConsumer(14, onFailed));
        // Each call adds another subscription. Nothing here cancels an earlier one.
        this.disposables.add(disposable);
        return Unit.INSTANCE;
    }
}
