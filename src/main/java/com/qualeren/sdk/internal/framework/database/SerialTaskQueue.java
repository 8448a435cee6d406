/*
 * Gives four untyped fields one of four roles, fixed by the constructor used. The no-argument
 * constructor makes a serial runner: execute appends a CallbackTask to a deque and starts it only
 * when no task is active, and scheduleNext polls the next task onto a single-thread
 * ThreadPoolExecutor. The other constructors keep navigation and analytics collaborators, Room
 * helpers for a database, or the four filter lists from a WorkQueryBuilder.
 */
package com.qualeren.sdk.internal.framework.database;

import app.async.CallbackTask;
import daoadapters.DeletionAdapter;
import daoadapters.InsertionAdapter;
import daoadapters.QueryStatement;
import extractors.ExtractorSet;
import app.keyboard.components.TaskStack;
import app.keyboard.components.LifecycleOwner;
import androidx.room.RoomDatabase;
import analytics.Analytics;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskQueue {
    public final Object tasks;
    public Object activeTask;
    public final Object workQueue;
    public final Object executor;

    /** Runs queued tasks one at a time on a single-thread executor. */
    public SerialTaskQueue() {
        this.tasks = new ArrayDeque();
        this.activeTask = null;
        this.workQueue = new LinkedBlockingQueue();
        // Core and maximum pool size are both 1, so at most one task runs at a time. The
        // LinkedBlockingQueue has no capacity bound.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) this.workQueue);
    }

    public final void scheduleNext() {
        // activeTask is overwritten with the polled task, which is null once the deque is empty,
        // so the next execute call starts work again.
        CallbackTask callbackTask = (CallbackTask) ((ArrayDeque) this.tasks).poll();
        this.activeTask = callbackTask;
        if (callbackTask != null) {
            callbackTask.executeOnExecutor((ThreadPoolExecutor) this.executor);
        }
    }

    public final void execute(CallbackTask callbackTask) {
        // Each task is given a reference back to this queue before it is queued.
        callbackTask.database = this;
        ((ArrayDeque) this.tasks).add(callbackTask);
        if (((CallbackTask) this.activeTask) == null) {
            scheduleNext();
        }
    }

    public SerialTaskQueue(TaskStack navigator, Analytics analytics, ExtractorSet extractors, LifecycleOwner lifecycleHost) {
        this.workQueue = navigator;
        this.executor = analytics;
        this.tasks = extractors;
        this.activeTask = lifecycleHost;
    }

    public SerialTaskQueue(RoomDatabase roomDatabaseBase) {
        this.workQueue = roomDatabaseBase;
        // Each Room helper receives this instance, the database and its own variant number.
        this.executor = new InsertionAdapter(this, roomDatabaseBase, 17);
        this.tasks = new DeletionAdapter(this, roomDatabaseBase, 5);
        this.activeTask = new QueryStatement(this, roomDatabaseBase, 11);
    }

    public SerialTaskQueue(WorkQueryBuilder workQueryBuilder) {
        // Shares the builder's lists rather than copying them: ids go into workQueue, uniqueNames
        // into executor, tags into tasks and states into activeTask.
        this.workQueue = (List) workQueryBuilder.ids;
        this.executor = (List) workQueryBuilder.uniqueNames;
        this.tasks = (List) workQueryBuilder.tags;
        this.activeTask = (List) workQueryBuilder.states;
    }
}
