package com.qualeren.sdk.internal;

import base.Unit;

import coroutines.Continuation2;

import functions.ActionCallback;
import functions.CoroutineSupplier;

import intrinsics.CoroutineSuspended;

import app.coroutines.jobs.CoroutineScope;

import suspension.SuspendLambda;

// Runs the callback with the stored value inside a coroutine.
public final class DeferredInvoker extends SuspendLambda implements CoroutineSupplier {
    public final ActionCallback callback;
    public final Object value;

    public DeferredInvoker(Object obj, Continuation2 continuation2, ActionCallback actionCallback) {
        super(2, continuation2);
        this.callback = actionCallback;
        this.value = obj;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        final ActionCallback callback = this.callback;
        return new DeferredInvoker(this.value, continuation2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        final DeferredInvoker deferredInvoker = (DeferredInvoker)this.create((CoroutineScope)obj, (Continuation2)o);
        final Unit unit = Unit.INSTANCE;
        deferredInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSuspended coroutine_SUSPENDED = CoroutineSuspended.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        // The callback receives the stored value, not the argument passed to invoke.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
