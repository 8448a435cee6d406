/*
 * Ties the GIF view model's background work to the keyboard lifecycle. onStart passes a
 * StartRoutine for the view model along with its main scope and registers its analyticsTimer with
 * the sync status, and onStop cancels that work and unregisters the timer. All other callbacks are
 * empty.
 */
package app.vibes3;

import app.di2.ThemeSourceHolder;
import app.keyboard.components.LifecycleListener;

import kotlinx.coroutines.JobKt;

public final class FeatureLifecycleObserver implements LifecycleListener {
    public final GifsViewModel viewModel;
    public final ThemeSourceHolder syncStatus;

    public FeatureLifecycleObserver(GifsViewModel viewModel, ThemeSourceHolder syncStatus) {
        this.viewModel = viewModel;
        this.syncStatus = syncStatus;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        GifsViewModel viewModel = this.viewModel;
        com.bumptech.glide.d_2.L0(viewModel.mainScope, null, 0, new StartRoutine(viewModel), 3);
        this.syncStatus.vibes.register(viewModel.analyticsTimer);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
        GifsViewModel viewModel = this.viewModel;
        // Only the scope's children are cancelled, not the scope itself, so a later onStart can
        // reuse the same scope.
        JobKt.cancelChildren(viewModel.mainScope.getCoroutineContext(), null);
        this.syncStatus.vibes.unregister(viewModel.analyticsTimer);
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
    }
}
