/*
 * A coroutine body that passes the presenter's current tab back to setTab. If viewModel.tab is
 * null it does nothing. The body completes in one step without ever suspending.
 */
package livescore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CoroutineSupplier;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyUpcomingTabContinuation extends SuspendLambda implements CoroutineSupplier {
    public final LiveScorePresenter2 viewModel;

    public ApplyUpcomingTabContinuation(LiveScorePresenter2 livescoreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = livescoreViewModel;
    }

    /**
     * Makes a new instance tied to the supplied continuation. The first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyUpcomingTabContinuation(this.viewModel, continuation);
    }

    /**
     * Creates a fresh instance for this continuation and immediately runs its body, with Unit as
     * the result it resumes with.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyUpcomingTabContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Result is Unit when a tab was applied and null when the presenter held none.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1($result);
        FixtureTab t = this.viewModel.tab;
        Unit u;
        if (t != null) {
            this.viewModel.setTab(t);
            u = Unit.INSTANCE;
        } else {
            u = null;
        }

        return u;
    }
}
