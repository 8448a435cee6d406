/*
 * Over a 60-second run, onTick fires at the start and about every 30 seconds, and each tick
 * launches a LiveScoreTickCoroutine on the screen model's scope. LiveScorePresenter starts the
 * timer in onStart and cancels it in onStop and activate. Since onFinish is empty, ticks stop
 * after 60 seconds until the next start.
 */
package livescore;

import android.os.CountDownTimer;

import j0.p_2;

public final class LiveScoreCountdownTimer extends CountDownTimer {
    public final LiveScorePresenter presenter;

    public LiveScoreCountdownTimer(LiveScorePresenter presenter) {
        super(60000L, 30000L);
        this.presenter = presenter;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LiveScorePresenter _presenter = presenter;

        LiveScoreScreen screen = (LiveScoreScreen) _presenter.viewModelProvider.get();

        p_2 callback = new p_2(2,
                _presenter,
                this);
        // The provider's value must be a LiveScorePresenter2, or this cast throws on the first
        // tick.
        LiveScorePresenter2 model = (LiveScorePresenter2) screen;
        LiveScoreTickCoroutine tick = new LiveScoreTickCoroutine(model, callback, null);
        com.bumptech.glide.d_2.L0(model.scope, null, 0, tick, 3);
    }

    @Override
    public final void onFinish() { }
}
