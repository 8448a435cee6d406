/*
 * Wires an AdvertsRepository to the shared framework components, and AdvertsRepository's
 * constructor starts it. It requires CursorUtils.framework to be set. It copies the database
 * provider, IME context and trigger state into the repository. It then subscribes to IME
 * keyboard-context updates, so each one passes through ActionConsumer kind 2 into AdvertsCallback
 * kind 0. Finally it installs the trigger state's listener. The body never suspends and returns
 * the unit value on success.
 */
package com.qualeren.sdk.internal.repository.adverts;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.ime.ImeContext;
import com.qualeren.sdk.internal.framework.security.ActionConsumer;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import app.proxy.CursorUtils;

import app.factory.LazyProvider;

import app.util.h_2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.keyboard.KeyboardComponents;

import nl.r_2;

import kotlin.coroutines.Continuation;

import tl.i_2;

import zl.k_2;

public final class AdvertsInitCoroutine extends i_2 implements k_2 {
    public final AdvertsRepository repository;

    public AdvertsInitCoroutine(AdvertsRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AdvertsInitCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance tied to the given continuation, runs the body at
        // once, and returns the unit value whatever the body returned.
        AdvertsInitCoroutine coroutine = (AdvertsInitCoroutine) create((Continuation) obj);
        r_2 unit = r_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        AdvertsRepository repository = this.repository;
        repository.getClass();
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            h_2.O("framework");
            throw null;
        }
        repository.database = (MochaDatabaseProvider) framework.dbProvider;
        repository.imeContext = (ImeContext) framework.imeContextProvider.get();
        // Assigned before the subscription below, because AdvertsCallback kind 0 reads it on every
        // keyboard update.
        repository.triggerConditionsState = (TriggerConditionsState) framework.triggerStateProvider.get();
        ImeContext imeContext = repository.imeContext;
        if (imeContext != null) {
            Observable<KeyboardContext> observable = imeContext.updates;
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // Both observeOn and subscribeOn use the main thread, so keyboardContext is written
            // from the main thread.
            Observable<KeyboardContext> eventsSubscriber = observable.observeOn(scheduler).subscribeOn(AndroidSchedulers.mainThread());
            AdvertsCallback callback = new AdvertsCallback(repository, 0);
            eventsSubscriber.subscribe(new ActionConsumer(2, callback));
            TriggerConditionsState triggerConditionsState = repository.triggerConditionsState;
            if (triggerConditionsState != null) {
                // This listener is what AdvertsCallback calls after storing each new keyboard
                // context.
                triggerConditionsState.listener = new LazyProvider(repository, 21);
                return r_2.a;
            }
            h_2.O("triggerConditionsState");
            throw null;
        }
        h_2.O("imeContext");
        throw null;
    }
}
