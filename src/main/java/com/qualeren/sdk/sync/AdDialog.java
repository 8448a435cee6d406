package com.qualeren.sdk.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The sync manager's start-up step, run once in the background when it is created: opens mocha.db,
 * then makes sure the periodic "Sync-Refresher" work is scheduled (a refresher already pending is kept), so the client
 * config and then the tables get synced.
 */
public final class AdDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncManager manager;

    public AdDialog(SyncManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdDialog(manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdDialog) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // mocha.db is opened first: a newly created one drops every sync record (DatabaseMigration
        // kind 1), which must happen before the refresher stores the client config's.
        manager.databaseProxy.getDatabase().getOpenHelper().getWritableDatabase();
        SyncScheduler.scheduleRefresherDefaults(manager.syncWorkerLauncher, false, 1);
        return Unit.INSTANCE;
    }
}
