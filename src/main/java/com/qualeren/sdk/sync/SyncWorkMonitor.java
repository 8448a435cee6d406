/*
 * Holds two WorkManager filters and turns either one into an observable list of work infos. The
 * constructor builds one filter from "Sync-Refresher" with the SUCCEEDED and FAILED states. It
 * builds the other from "MochaSdk-DiffSync" with only SUCCEEDED. It then creates two
 * SyncRefreshObserver objects that each receive this monitor, with selectors 0 and 1.
 * queryWorkInfo maps a filter's four lists onto ids, unique work names, tags and states.
 */
package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.lifecycle.p0_2;

import com.qualeren.sdk.internal.framework.database.c0_2;
import com.qualeren.sdk.internal.framework.database.f0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.util.h_2;

public final class SyncWorkMonitor {
    public final Context context;
    public final f0_2 diffSyncQuery;
    public final SyncRefreshObserver diffWorkInfo;
    public final SyncLog log;
    public final f0_2 refresherQuery;
    public final SyncRefreshObserver refresherWorkInfo;
    public final SyncScheduler workerLauncher;

    public SyncWorkMonitor(Context _context, SyncLog _log, SyncScheduler _workerLauncher) {
        h_2.i(_context, "context");
        h_2.i(_log, "syncLog");
        h_2.i(_workerLauncher, "syncWorkerLauncher");
        this.context = _context;
        this.log = _log;
        this.workerLauncher = _workerLauncher;
        List refreshWorkers = ba.h0_2.E0("Sync-Refresher");
        c0_2 refreshWorkBuilder = new c0_2(1);
        ((List) refreshWorkBuilder.b).addAll(refreshWorkers);
        ((List) refreshWorkBuilder.d).addAll(ba.h0_2.F0(new androidx.work.WorkInfo.State[]{androidx.work.WorkInfo.State.SUCCEEDED, androidx.work.WorkInfo.State.FAILED}));
        this.refresherQuery = refreshWorkBuilder.a();
        List diffSyncTag = ba.h0_2.E0("MochaSdk-DiffSync");
        c0_2 diffSyncBuilder = new c0_2(1);
        ((List) diffSyncBuilder.c).addAll(diffSyncTag);
        ((List) diffSyncBuilder.d).addAll(ba.h0_2.E0(androidx.work.WorkInfo.State.SUCCEEDED));
        this.diffSyncQuery = diffSyncBuilder.a();
        this.refresherWorkInfo = new SyncRefreshObserver(this, 0);
        this.diffWorkInfo = new SyncRefreshObserver(this, 1);
    }

    // Builds a raw work-spec query from the filters and observes it through Room,
    // mapping the rows to work infos on the work manager's task executor.
    public final androidx.lifecycle.LiveData queryWorkInfo(f0_2 workQuery) {
        // WorkManager is looked up from the context on every call. WorkQuery's build() throws
        // IllegalArgumentException when all four lists are empty, and neither filter built here is
        // empty.
        return androidx.work.WorkManager.getInstance(this.context).getWorkInfosLiveData(androidx.work.WorkQuery.Builder.fromIds(workQuery.a).addUniqueWorkNames(workQuery.b).addTags(workQuery.c).addStates(workQuery.d).build());
    }
}
