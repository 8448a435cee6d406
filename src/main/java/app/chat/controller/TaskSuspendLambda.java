package app.chat.controller;

import continuations.SuspendFunctionBase;
import functions.ActionCallback;
import results.UnitResult;
import suspendstate.CoroutineSuspended;
import suspension.Continuation2;

/**
 * Suspend lambda that finishes on its first run with Unit and never returns COROUTINE_SUSPENDED.
 */
public final class TaskSuspendLambda extends SuspendFunctionBase implements ActionCallback {
    public TaskSuspendLambda(final int arity, final Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(final Continuation2 completion) {
        return new TaskSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(final Object p1) {
        // Each call creates a fresh instance bound to the given continuation before running it.
        return ((TaskSuspendLambda) this.create((Continuation2) p1)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(o);
        return UnitResult.INSTANCE;
    }
}
