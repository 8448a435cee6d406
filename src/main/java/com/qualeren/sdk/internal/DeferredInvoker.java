/*
 * Wraps a value and a one-argument callback as a two-argument suspend lambda that hands the value
 * to the callback. create copies the lambda onto a new continuation, and invoke builds that copy
 * from a scope and a continuation and runs it at once.
 */
package com.qualeren.sdk.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Runs the callback with the stored value inside a coroutine.
public final class DeferredInvoker extends SuspendLambda implements CoroutineSupplier {
    public final Function1 callback;
    public final Object value;

    public DeferredInvoker(Object obj, Continuation continuation2, Function1 actionCallback) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation2);
        this.callback = actionCallback;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        final Function1 callback = this.callback;
        return new DeferredInvoker(this.value, continuation2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        // Arguments that are not a CoroutineScope and a Continuation fail here with
        // ClassCastException.
        final DeferredInvoker deferredInvoker = (DeferredInvoker)this.create((CoroutineScope)obj, (Continuation)o);
        final Unit unit = Unit.INSTANCE;
        deferredInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        // There is no suspension point, so the callback runs on the invoking thread before Unit is
        // returned.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
