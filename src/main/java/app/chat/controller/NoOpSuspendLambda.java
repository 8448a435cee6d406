/*
 * A suspend function with no parameters besides its continuation. It does no work of its own and
 * completes with Unit. invoke binds a fresh instance to the given continuation and runs its body
 * at once, and the body passes its resume value to d_2.J1 before returning.
 */
package app.chat.controller;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public NoOpSuspendLambda(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(final Continuation completion) {
        // Each call gives a new instance of arity 1 bound to the given completion, leaving this
        // instance untouched.
        return new NoOpSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(final Object p1) {
        return ((NoOpSuspendLambda) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(o);
        return Unit.INSTANCE;
    }
}
