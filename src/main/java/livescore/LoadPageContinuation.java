/*
 * Resumption state for the presenter's suspending subscribeToMatch. On resume it saves the result,
 * sets label's sign bit as the resumption marker, and re-enters subscribeToMatch with 0 and
 * itself.
 */
package livescore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public int label;
    public int offset;
    public LiveScorePresenter2 viewModel;
    public Object result;
    public final LiveScorePresenter2 owner;

    public LoadPageContinuation(LiveScorePresenter2 livescoreViewModel, Continuation continuation) {
        super(continuation);
        owner = livescoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.subscribeToMatch(0, this);
    }
}
