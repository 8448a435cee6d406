/*
 * Acts as the DAO for the analytics table or, depending on the constructor, as a dependency
 * sorter, a serial task chain, or a holder for views or context objects. The four untyped fields
 * take a different meaning in each role, and each method casts them to the types its role expects.
 * The Database constructor wires one insertion adapter and two AnalyticsUpdateAdapter instances
 * (variant 0 for clicks, 1 for impressions), which the transactional write methods use. The
 * Executor constructor lets enqueueTask and enqueueTaskWithTask run callables strictly one after
 * another, and the no-argument constructor supplies the map that visit walks.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.collection.SimpleArrayMap;
import binding.Binding;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import continuations.CallableContinuation;
import app.proxy.CursorUtils;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import persistence.StatementBase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.core.util.Pools;
import runners.InitRunnable;
import taskchain.AdController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AnalyticsRepository implements Binding {
    public Object chain;
    public final Object clicksUpdater;
    public final Object database;
    public final Object impressionsUpdater;

    /** Depth-first topological ordering of the dependency graph held in {@code chain}. */
    public final void visit(Object node, ArrayList sorted, HashSet inProgress) {
        // A node already in sorted is skipped, so a shared dependency is emitted once. Example:
        // chain maps A to [B] and B to nothing; visit(A) puts A in inProgress, recurses into B,
        // appends B, then appends A, giving [B, A]. If B instead mapped to [A], the recursion
        // would meet A while it is still in inProgress and throw.
        if (!sorted.contains(node)) {
            if (!inProgress.contains(node)) {
                inProgress.add(node);
                // Only valid when chain is a SimpleArrayMap, as the no-argument constructor sets
                // it. A node with no entry is treated as having no dependencies.
                ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.chain).get(node);
                if (dependencies != null) {
                    int size = dependencies.size();
                    for (int i = 0; i < size; i++) {
                        visit(dependencies.get(i), sorted, inProgress);
                    }
                }
                // Removing the node keeps inProgress equal to the current recursion path.
                // Appending only after the loop places every node after all of its dependencies.
                inProgress.remove(node);
                sorted.add(node);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    public AnalyticsRepository(Database analyticDatabase) {
        this.database = analyticDatabase;
        // deleteAnalytic calls the insertion adapter kept in chain. The two update adapters differ
        // only by variant, which selects the column AnalyticsUpdateAdapter writes.
        this.chain = new daoadapters.InsertionAdapter(this, analyticDatabase, 12);
        this.clicksUpdater = new AnalyticsUpdateAdapter(analyticDatabase, 0);
        this.impressionsUpdater = new AnalyticsUpdateAdapter(analyticDatabase, 1);
    }

    public final void deleteAnalytic(AnalyticEntity analyticEntity) {
        RoomDatabase roomDatabaseBase = (RoomDatabase) this.database;
        // The main-thread check runs before any transaction is opened. The write commits only if
        // setTransactionSuccessful is reached; if the adapter throws, endTransaction in the
        // finally block ends the transaction without that mark, so nothing is committed.
        roomDatabaseBase.assertNotMainThread();
        roomDatabaseBase.beginTransaction();
        try {
            ((daoadapters.InsertionAdapter) this.chain).m(analyticEntity);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public final ArrayList getAnalyticsByUid(String uid) {
        // A pooled Room query with one argument slot. A null uid is bound as SQL NULL, which uid=?
        // never matches, so that case yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from analytics WHERE uid=?", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        RoomDatabase roomDatabaseBase = (RoomDatabase) this.database;
        roomDatabaseBase.assertNotMainThread();
        Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabaseBase, query, false);
        try {
            int rowIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
            int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
            int clicksIndex = CursorUtils.getColumnIndexOrThrow(cursor, "clicks");
            int impressionsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "impressions");
            ArrayList analytics = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowId = cursor.getInt(rowIdIndex);
                String type = null;
                // A NULL uid or type column becomes null here and reaches the AnalyticEntity
                // constructor, which checks both with Checks.checkParameterNotNull.
                String rowUid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                if (!cursor.isNull(typeIndex)) {
                    type = cursor.getString(typeIndex);
                }
                analytics.add(new AnalyticEntity(rowId, cursor.getInt(clicksIndex), cursor.getInt(impressionsIndex), rowUid, type));
            }
            return analytics;
        } finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close();
            query.release();
        }
    }

    public final Task enqueueTask(Callable callable) {
        Task task;
        synchronized (this.clicksUpdater) {
            // Only valid after the Executor constructor, where chain starts as a completed Task
            // and the executor is also kept in database. The new callable is attached to the
            // current tail, so it starts only after every earlier enqueued continuation has run.
            // The lock on clicksUpdater makes reading and replacing the tail one step, so two
            // concurrent callers cannot attach to the same tail.
            task = ((Task) this.chain).continueWith((Executor) this.database, new CallableContinuation(this, callable, 15));
            // The stored tail is a further continuation of the new task, while the caller receives
            // the task itself.
            this.chain = task.continueWith((Executor) this.database, new AdController(this, 18));
        }
        return task;
    }

    public final Task enqueueTaskWithTask(Callable callable) {
        Task task;
        synchronized (this.clicksUpdater) {
            // Same ordering as enqueueTask, but continueWithTask lets the continuation return a
            // Task, and the returned task completes only when that inner task does.
            task = ((Task) this.chain).continueWithTask((Executor) this.database, new CallableContinuation(this, callable, 15));
            this.chain = task.continueWith((Executor) this.database, new AdController(this, 18));
        }
        return task;
    }

    public final void updateClicks(ClickUpdate clickUpdate) {
        RoomDatabase roomDatabaseBase = (RoomDatabase) this.database;
        // Same transaction pattern as deleteAnalytic: if the update throws, the transaction is
        // left unmarked and endTransaction discards it.
        roomDatabaseBase.assertNotMainThread();
        roomDatabaseBase.beginTransaction();
        try {
            ((StatementBase) this.clicksUpdater).update(clickUpdate);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public final void updateImpressions(ImpressionUpdate impressionUpdate) {
        RoomDatabase roomDatabaseBase = (RoomDatabase) this.database;
        roomDatabaseBase.assertNotMainThread();
        roomDatabaseBase.beginTransaction();
        try {
            ((StatementBase) this.impressionsUpdater).update(impressionUpdate);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * View-holder role: the four fields keep the given layout, bar, view and recycler view with no
     * further setup.
     */
    public AnalyticsRepository(ConstraintLayout constraintLayout, AbcBarView abcBarView, View view, ExpandableRecyclerView expandableRecyclerView) {
        this.database = constraintLayout;
        this.chain = abcBarView;
        this.clicksUpdater = view;
        this.impressionsUpdater = expandableRecyclerView;
    }

    public AnalyticsRepository() {
        // Dependency-sorter role: chain becomes the SimpleArrayMap that visit reads, and the other
        // fields keep a pool of ten, a list and a set.
        this.database = new Pools.SimplePool(10);
        this.chain = new SimpleArrayMap();
        this.clicksUpdater = new ArrayList();
        this.impressionsUpdater = new HashSet();
    }

    public AnalyticsRepository(Executor executor) {
        // A completed task as the initial tail lets the first enqueued callable run without
        // waiting.
        this.chain = Tasks.forResult(null);
        this.clicksUpdater = new Object();
        // clicksUpdater is a plain lock object for the two enqueue methods. InitRunnable is
        // submitted to the executor during construction.
        this.impressionsUpdater = new ThreadLocal();
        this.database = executor;
        executor.execute(new InitRunnable(this, 23));
    }

    public AnalyticsRepository(Context context, ViewsHandler viewsHandler, LifecycleOwner lifecycleHost) {
        // Context role: impressionsUpdater refers back to this instance, and the other fields keep
        // the context, views handler and lifecycle owner.
        this.impressionsUpdater = this;
        this.database = context;
        this.chain = viewsHandler;
        this.clicksUpdater = lifecycleHost;
    }
}
