package app.keyboard.components;

import collections.EmptyList;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import units.Unit;

/**
 * Default suspend block that yields the shared empty list without ever suspending.
 */
public final class NoopCoroutine extends SuspendLambda implements Function2 {
    public NoopCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2, whatever arity this instance was built with.
        return new NoopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NoopCoroutine) create((KeyboardComponents) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body's result is discarded. The empty list returned here is the same value
        // invokeSuspend yields.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        return EmptyList.INSTANCE;
    }
}
