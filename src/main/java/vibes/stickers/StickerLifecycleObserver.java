/*
 * Ties the sticker panel's background work to the keyboard component's lifecycle. onStart hands L0
 * the presenter's mainScope and a PanelStartJob for the presenter, then subscribes to an
 * Observable whose items reach the presenter. onStop cancels the scope's child coroutines and
 * disposes that subscription. The remaining callbacks do nothing.
 */
package vibes.stickers;

import kotlinx.coroutines.JobKt;
import app.core.AppLog;
import app.core.Schedulers2;
import app.emoji.CallbackConsumer;
import app.emoji.FunctionRefAdapter;
import app.keyboard.components.LifecycleListener;
import app.stickers.StickerComponent;
import app.rx.AppSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class StickerLifecycleObserver implements LifecycleListener {
    @NotNull
    public final StickerVibesPanel presenter;
    @NotNull
    public final StickerComponent repository;
    @NotNull
    public final Schedulers2 schedulers;

    public StickerLifecycleObserver(@NotNull StickerVibesPanel presenter, @NotNull StickerComponent repository, @NotNull Schedulers2 schedulers) {
        this.presenter = presenter;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        StickerVibesPanel presenter = this.presenter;
        com.bumptech.glide.d_2.L0(presenter.mainScope, null, 0, new PanelStartJob(presenter, null), 3);
        Observable observable = Observable.create(new com.google.firebase.messaging.p_2());
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
        // subscribeOn runs the source on the io scheduler wherever it sits in the chain, while
        // observeOn delivers items to the presenter and errors to the app log on the main
        // scheduler.
        presenter.loadSubscription = observable.observeOn(appSchedulers.getMain()).subscribeOn(appSchedulers.getIo()).subscribe(new CallbackConsumer(8, new FunctionRefAdapter(presenter, 11)), new CallbackConsumer(9, new FunctionRefAdapter(AppLog.rootTree, 12)));
    }

    @Override
    public void onStop() {
        // cancelChildren cancels the scope's child jobs but leaves the scope itself active, so the
        // next onStart can launch into it again.
        JobKt.cancelChildren(this.presenter.mainScope.getCoroutineContext(), null);
        Disposable disposable = this.presenter.loadSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onAttach() {
    }
}
