/*
 * Resumption state for the presenter's suspending onMatchUpdated call. On resume it stores the
 * result, sets the high bit of label and calls onMatchUpdated again with a null match and this
 * object. The high bit is the Kotlin convention that marks a resumption rather than a fresh call.
 */
package livescore;

import com.qualeren.keyboard.livescore.api.model.Fixture;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFixturesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LiveScorePresenter2 viewModel;
    public Fixture fixture;
    public final LiveScorePresenter2 viewModel2;

    public LoadFixturesContinuation(LiveScorePresenter2 livescoreViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel2 = livescoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.onMatchUpdated((com.qualeren.keyboard.livescore.api.model.LiveMatchModel)null, this);
    }
}
