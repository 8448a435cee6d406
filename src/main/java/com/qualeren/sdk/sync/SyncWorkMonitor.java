package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import com.qualeren.sdk.internal.framework.database.c0_2;
import com.qualeren.sdk.internal.framework.database.f0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.util.h_2;
import o4.n0_2;

/**
 * Watches WorkManager state for the refresher and diff-sync work through two fixed queries built
 * once in the constructor.
 */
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
        // Field b is read by queryWorkInfo as uniqueWorkNames, so this query selects work by
        // unique name.
        List refreshWorkers = ba.h0_2.E0("Sync-Refresher");
        c0_2 refreshWorkBuilder = new c0_2(1);
        ((List) refreshWorkBuilder.b).addAll(refreshWorkers);
        ((List) refreshWorkBuilder.d).addAll(ba.h0_2.F0(new androidx.work.f0_2[]{androidx.work.f0_2.SUCCEEDED, androidx.work.f0_2.FAILED}));
        // Matches the refresher in either finished state, SUCCEEDED or FAILED, so a failed run
        // shows up as well.
        this.refresherQuery = refreshWorkBuilder.a();
        // Field c is read as tags, so this query selects work by tag rather than by unique name.
        List diffSyncTag = ba.h0_2.E0("MochaSdk-DiffSync");
        c0_2 diffSyncBuilder = new c0_2(1);
        ((List) diffSyncBuilder.c).addAll(diffSyncTag);
        ((List) diffSyncBuilder.d).addAll(ba.h0_2.E0(androidx.work.f0_2.SUCCEEDED));
        // Only SUCCEEDED diff-sync runs match; failed ones never appear in this query.
        this.diffSyncQuery = diffSyncBuilder.a();
        this.refresherWorkInfo = new SyncRefreshObserver(this, 0);
        this.diffWorkInfo = new SyncRefreshObserver(this, 1);
    }

    // Builds a raw work-spec query from the filters and observes it through Room,
    // mapping the rows to work infos on the work manager's task executor.
    public final p0_2 queryWorkInfo(f0_2 workQuery) {
        g5.h0_2 workManager = g5.h0_2.h1(this.context);
        o5.g_2 dao = workManager.f.v();
        h_2.i(workQuery, "<this>");
        ArrayList args = new ArrayList<>();
        StringBuilder builder = new StringBuilder("SELECT * FROM workspec");
        // Starts as " WHERE" so whichever non-empty filter comes first opens the clause and each
        // later one joins with " AND". States are always checked first, so that branch writes "
        // WHERE" directly.
        String and = " WHERE";
        List states = (List) workQuery.d;
        h_2.h(states, "states");
        // Empty lists add no clause; with all four empty the query is "SELECT * FROM workspec;"
        // and returns every row.
        if (!states.isEmpty()) {
            int capacity = ol.q_2.G1(states, 10);
            ArrayList stateValues = new ArrayList<>(capacity);
            for (androidx.work.f0_2 state : (Iterable<androidx.work.f0_2>) states) {
                h_2.f(state);
                // States are bound as their integer codes, not as names.
                stateValues.add(Integer.valueOf(yc.b_2.g0(state)));
            }
            builder.append(" WHERE state IN (");
            androidx.work.h0_2.m(stateValues.size(), builder);
            builder.append(")");
            // Placeholders are positional, so args must be filled in the same order the clauses
            // are appended. Two states plus one unique name give args of two state codes, then one
            // name.
            args.addAll(stateValues);
            and = " AND";
        }
        List ids = (List) workQuery.a;
        h_2.h(ids, "ids");
        if (!ids.isEmpty()) {
            int capacity = ol.q_2.G1(ids, 10);
            ArrayList idStrings = new ArrayList<>(capacity);
            for (UUID id : (Iterable<UUID>) ids) {
                // UUIDs are bound in their string form.
                idStrings.add(id.toString());
            }
            builder.append(and.concat(" id IN ("));
            androidx.work.h0_2.m(ids.size(), builder);
            builder.append(")");
            args.addAll(idStrings);
            and = " AND";
        }
        List tags = (List) workQuery.c;
        h_2.h(tags, "tags");
        if (!tags.isEmpty()) {
            builder.append(and.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
            androidx.work.h0_2.m(tags.size(), builder);
            builder.append("))");
            args.addAll(tags);
            and = " AND";
        }
        List uniqueWorkNames = (List) workQuery.b;
        h_2.h(uniqueWorkNames, "uniqueWorkNames");
        if (!uniqueWorkNames.isEmpty()) {
            builder.append(and.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
            androidx.work.h0_2.m(uniqueWorkNames.size(), builder);
            builder.append("))");
            args.addAll(uniqueWorkNames);
        }
        String sql = builder.append(";").toString();
        h_2.h(sql, "builder.toString()");
        Object[] bindArgs = args.toArray(new Object[0]);
        t4.a_2 sqLiteQuery = new t4.a_2(sql, bindArgs);
        o4.w_2 tracker = ((o4.i0_2) dao.c).e;
        String[] tableNames = {"WorkTag", "WorkProgress", "WorkSpec"};
        o5.f_2 func = new o5.f_2(0, dao, sqLiteQuery);
        // Every resolved name must be a table the tracker knows, or this throws. Lowercasing with
        // Locale.US keeps the lookup independent of the device locale, such as the Turkish dotless
        // i.
        String[] resolvedTables = tracker.d(tableNames);
        for (String table : resolvedTables) {
            Map knownTables = tracker.d;
            String key = table.toLowerCase(Locale.US);
            if (!knownTables.containsKey(key)) {
                throw new IllegalArgumentException("There is no table with name ".concat(table));
            }
        }
        o5.m_2 container = tracker.j;
        o4.i0_2 roomDatabase = (o4.i0_2) container.b;
        n0_2 trackingLiveData = new n0_2(roomDatabase, container, func, resolvedTables);
        ed.h_2 mapper = o5.s_2.x;
        // A fresh lock for each call, so separate queries never share one.
        Object lock = new Object();
        p0_2 mediator = new p0_2();
        p.g_2 sources = mediator.l = new p.g_2();
        r5.a_2 taskExecutor = workManager.g;
        p5.i_2 observer = new p5.i_2(taskExecutor, lock, mapper, mediator);
        o0_2 source = new o0_2(trackingLiveData, observer);
        o0_2 existing = (o0_2) sources.d(trackingLiveData, source);
        // Adding a source that is already present with a different observer is rejected. The same
        // source with the same observer is accepted.
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Only a newly added source is started here; an existing one is left as it is.
        if (existing == null && mediator.c > 0) {
            trackingLiveData.e(source);
        }
        return mediator;
    }
}
