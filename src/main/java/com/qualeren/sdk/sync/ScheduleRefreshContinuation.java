package com.qualeren.sdk.sync;

/**
 * Publishes the current sync status to statusLiveData.
 */
public final class ScheduleRefreshContinuation extends tl.i_2 implements zl.k_2 {
    public final SyncStatusProvider owner;

    public ScheduleRefreshContinuation(SyncStatusProvider owner, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ScheduleRefreshContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object object) {
        // Each call builds a fresh instance bound to the given completion and runs it right away.
        ScheduleRefreshContinuation continuation = (ScheduleRefreshContinuation) create((kotlin.coroutines.Continuation) object);
        nl.r_2 unit = nl.r_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.J1(result);
        SyncStatusProvider owner = this.owner;
        // Read in a transaction, which waits for one that a sync holds open (it saves its record,
        // whose change started this, before it commits), so the rows it brings are counted.
        owner.statusLiveData.h(owner.proxy.getDatabase().runInTransaction(owner::getSyncStatus));
        return nl.r_2.a;
    }
}
