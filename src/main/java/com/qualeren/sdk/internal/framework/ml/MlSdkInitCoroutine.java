/*
 * Coroutine body that initializes MochaMlSdk with the context and with the database proxy and
 * error handler taken from MlSdkState, then records success in that state. invoke builds a fresh
 * instance through create and runs it at once.
 */
package com.qualeren.sdk.internal.framework.ml;

import android.content.Context;

import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.ml.MochaMlSdk;

import com.bumptech.glide.d_2;

import nl.r_2;

import kotlin.coroutines.Continuation;

import tl.i_2;

import zl.n_2;

public final class MlSdkInitCoroutine extends i_2 implements n_2 {
    public final Context $context;
    public final MlSdkState $state;

    @Override
    public final Object invokeSuspend(Object $result) {
        d_2.J1($result);
        MochaMlSdk sdk = MochaMlSdk.INSTANCE;
        MlSdkState state = this.$state;
        MlDatabaseProxy databaseProxy = state.databaseProxy;
        sdk.initialize(this.$context, databaseProxy, state.errorHandler);
        // Set only after initialize returns, so an initialize that throws leaves initialized
        // false.
        state.initialized = true;
        return Boolean.TRUE;
    }

    public MlSdkInitCoroutine(Context context, MlSdkState state, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MlSdkInitCoroutine(this.$context, this.$state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a SyncStatus fails this cast.
        return ((MlSdkInitCoroutine) this.create((SyncStatus) p1, (Continuation) p2)).invokeSuspend(r_2.a);
    }
}
