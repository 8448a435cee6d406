/*
 * Loads the saved recent searches inside a coroutine. It reads the persisted string from the
 * RecentSearchesStore, parses it with the store's recents adapter and returns a List. It falls
 * back to the empty list when nothing is stored, when parsing gives null or when parsing throws.
 * create makes a fresh instance that remembers the scope, and invoke runs that instance's
 * invokeSuspend with Unit.
 */
package com.qualeren.sdk.search.internal.recents;

import kotlin.collections.EmptyList;

import com.qualeren.sdk.internal.framework.data.StringPreference;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.CoroutineSupplier;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RecentSearchesSuspendLambda extends SuspendLambda implements CoroutineSupplier {
    public Object scope;
    public final RecentSearchesStore viewModel;

    public RecentSearchesSuspendLambda(RecentSearchesStore viewModel, Continuation completion) {
        // Arity 2 matches invoke, which takes a scope and a completion.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RecentSearchesSuspendLambda recentSearchesSuspendLambda = new RecentSearchesSuspendLambda(viewModel, completion);
        recentSearchesSuspendLambda.scope = value;
        return recentSearchesSuspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RecentSearchesSuspendLambda) create((CoroutineScope) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1($result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RecentSearchesStore viewModel = this.viewModel;
        String stored = viewModel.getPersistedRecents().getValue();
        // A missing preference is treated like an empty string, so both lead to EmptyList without
        // parsing.
        if (stored == null) {
            stored = "";
        }
        int length = stored.length();
        Object recents = EmptyList.INSTANCE;
        if (length != 0) {
            Object parsed;
            try {
                parsed = (List) viewModel.getRecentsAdapter().fromJson(stored);
                if (parsed == null) {
                    parsed = recents;
                }
            } catch (Throwable e) {
                // Any Throwable from parsing is caught here and turned into the value that is
                // checked against Failure below.
                parsed = com.bumptech.glide.d_2.U(e);
            }
            // A failed parse falls back to the empty list
            if (!(parsed instanceof Failure)) {
                recents = parsed;
            }
            recents = (List) recents;
        }
        return recents;
    }
}
