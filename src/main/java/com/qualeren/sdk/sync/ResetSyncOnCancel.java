/*
 * Coroutine body that cancels all scheduled sync work. If a user locale is stored and it fails the
 * h_2 check against the tracker's current address, the body also clears the synced tables and
 * records the current address as the new stored value. The reset is logged before it starts. An
 * IllegalStateException from clearing is caught and logged, and the stored locale is left as it
 * was.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.LocaleTracker;

public final class ResetSyncOnCancel extends tl.i_2 implements zl.k_2 {
    public final SyncManager session;

    public ResetSyncOnCancel(SyncManager _sessionManager, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.session = _sessionManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ResetSyncOnCancel(this.session, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Runs the body synchronously on a fresh copy, ignores any suspension marker, and always
        // returns the unit value.
        ResetSyncOnCancel task = (ResetSyncOnCancel) create((kotlin.coroutines.Continuation) completion);
        nl.r_2 unit = nl.r_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        SyncManager syncSession = this.session;
        syncSession.syncWorkerLauncher.cancelAllSyncWork();
        LocaleTracker refresherParams = syncSession.localeDetector;
        String address = refresherParams.preferences.userLocale.getValue();
        if (address != null && !gg.h_2.b(address, refresherParams.currentAddress())) {
            SyncLog syncLog = syncSession.syncLog;
            syncLog.getClass();
            SyncLog.info("** Performing sync reset as a result of cancellation. **");
            try {
                // Clearing comes before the locale write. If clearing throws, the old locale stays
                // stored and a later cancellation tries the reset again.
                SyncManager.clearTables(syncSession);
                // The data is synced for the new locale from now on.
                refresherParams.preferences.userLocale.setValue(refresherParams.currentAddress());
            } catch (IllegalStateException ex) {
                syncLog.getClass();
                mq.a_2 tree = mq.b_2.a;
                Object[] args = new Object[0];
                tree.getClass();
                mq.a_2.d(args);
            }
        }
        return nl.r_2.a;
    }
}
