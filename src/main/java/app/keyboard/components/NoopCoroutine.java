/*
 * Suspend block that does no work and yields an empty list; it is the shared default suspend block
 * in DefaultCallbacks. invoke expects KeyboardComponents as its first argument, runs a fresh
 * copy's body to completion without suspending, and returns an empty list whatever the input.
 */
package app.keyboard.components;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class NoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy always has arity 2, whatever arity this instance was built with.
        return new NoopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NoopCoroutine) create((KeyboardComponents) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        return EmptyList.INSTANCE;
    }
}
