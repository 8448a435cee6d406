/*
 * Runs one of several database or startup jobs as a Callable, chosen by the integer kind, with
 * owner and argument cast differently per kind. Kinds 0 and 6 read query rows into lists, and kind
 * 1 runs the Runnable in argument. Kind 3 calls jd.o_2.a with FALSE, and kinds 2 and 4 return a
 * Task. Kinds 5, 7, 8 and every other value write to the database and return nl.r_2.a. Each helper
 * switches on kind again, so owner must be the type its branch casts to.
 */
package app.bridge;

import android.database.Cursor;
import android.util.Log;

import androidx.work.WorkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.qualeren.sdk.internal.framework.database.ViewsHandler;

import app.workdb.ChatListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.assets.Asset;
import app.assets.AssetDao;

import app.messages.MessageDao;

import androidx.room.util.CursorUtil;

import o4.i0_2;
import o4.l0_2;

import kotlin.text.StringsKt;

public final class TaskRunner implements Callable {
        /**
         * Fixed at construction; picks the branch in call and again inside each helper.
         */
        public final int kind;

        /**
         * The object the job acts on: a FixtureHost, AssetDao, TaggedHolder, MessageDao,
         * DataBridge, jd.o_2 or jd.r_2, depending on kind.
         */
        public final Object owner;

        /**
         * Per-job input: a query, a Runnable, a Boolean, a list or single row to insert, a String
         * key or a ChatListViewModel.
         */
        public final Object argument;

        /** The background worker that runs submitted work in order (set by its owner). */
        public crash.CrashWorker executor;

        public TaskRunner(int arity,Object owner, Object argument) {
            this.kind = arity;
            this.owner = owner;
            this.argument= argument;
        }

        @Override
    public final Object call() {
             nl.r_2 unit = nl.r_2.a;
             switch (this.kind) {
                    case 0:
                        return queryRows();
                    case 1:
                        // The inner switch tests kind again. Under case 1 it runs the Runnable in
                        // argument and returns null.
                        switch (this.kind) {
                            case 1:
                                ((Runnable) this.argument).run();
                                break;
                            default:
                                jd.o_2.a((jd.o_2) this.owner, (String) this.argument, Boolean.FALSE);
                                break;
                        }
                        return null;
                    case 2:
                        return executeTask();
                    case 3:
                        // Under case 3 this inner switch always takes its default: jd.o_2.a with
                        // owner, the String in argument and Boolean.FALSE, then null.
                        switch (this.kind) {
                            case 1:
                                ((Runnable) this.argument).run();
                                break;
                            default:
                                jd.o_2.a((jd.o_2) this.owner, (String) this.argument, Boolean.FALSE);
                                break;
                        }
                        return null;
                    case 4:
                        return executeTask();
                    case 5:
                        runUpdate();
                        return unit;
                    case 6:
                        return queryRows();
                    case 7:
                        runUpdate();
                        return unit;
                    case 8:
                        runUpdate();
                        return unit;
                    default:
                        runUpdate();
                        return unit;
                }
        }

    /**
     * Returns GenericScreenViewHandler items for kind 0 and Asset items for any other kind. call
     * only reaches it with kind 0 or 6.
     */
    private final ArrayList queryRows() {
        switch (this.kind) {
            case 0:
            {
                // Kind 0 runs the query in argument on the FixtureHost's database, passing true to
                // w0.
                Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) ((FixtureHost) this.owner).database, (t4.i_2) this.argument, true);
                ArrayList items;
                try {
                    // getColumnIndex gives -1 for a column the query did not select. Every read
                    // below checks for -1 and falls back to null, 0 or false, so a partial
                    // projection still loads.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int stateColumn = CursorUtil.getColumnIndex(cursor, "state");
                    int outputColumn = CursorUtil.getColumnIndex(cursor, "output");
                    int initialDelayColumn = CursorUtil.getColumnIndex(cursor, "initial_delay");
                    int intervalDurationColumn = CursorUtil.getColumnIndex(cursor, "interval_duration");
                    int flexDurationColumn = CursorUtil.getColumnIndex(cursor, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.getColumnIndex(cursor, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.getColumnIndex(cursor, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.getColumnIndex(cursor, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(cursor, "last_enqueue_time");
                    int periodCountColumn = CursorUtil.getColumnIndex(cursor, "period_count");
                    int generationColumn = CursorUtil.getColumnIndex(cursor, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(cursor, "next_schedule_time_override");
                    int stopReasonColumn = CursorUtil.getColumnIndex(cursor, "stop_reason");
                    int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(cursor, "required_network_type");
                    int requiresChargingColumn = CursorUtil.getColumnIndex(cursor, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(cursor, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(cursor, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(cursor, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(cursor, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(cursor, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.getColumnIndex(cursor, "content_uri_triggers");
                    HashMap firstLists = new HashMap<>();
                    HashMap secondLists = new HashMap<>();

                    // First pass: one empty list per id, filled by the related queries.
                    while (cursor.moveToNext()) {
                        String tmpKey = cursor.getString(idColumn);
                        // A repeated id keeps the list created for its first row, so rows sharing
                        // an id get the same two list objects.
                        if ((ArrayList) firstLists.get(tmpKey) == null) {
                            firstLists.put(tmpKey, new ArrayList<>());
                        }

                        tmpKey = cursor.getString(idColumn);
                        if ((ArrayList) secondLists.get(tmpKey) == null) {
                            secondLists.put(tmpKey, new ArrayList<>());
                        }
                    }

                    // Rewinds to before the first row, because the first pass left the cursor at
                    // its end and the second pass starts with moveToNext. The maps go to
                    // loadPrimaryLists and loadSecondaryLists before any row is built, and each
                    // row then gets those same list objects.
                    cursor.moveToPosition(-1);
                    ((FixtureHost) this.owner).loadPrimaryLists(firstLists);
                    ((FixtureHost) this.owner).loadSecondaryLists(secondLists);
                    // Sized from getCount for one entry per row.
                    items = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = idColumn == -1 || cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        WorkInfo.State state = stateColumn == -1 ? null : yc.b_2.S(cursor.getInt(stateColumn));
                        androidx.work.i_2 output = outputColumn == -1 ? null
                                : androidx.work.i_2.a(cursor.isNull(outputColumn) ? null : cursor.getBlob(outputColumn));
                        long triggerMaxContentDelay = 0L;
                        long initialDelay = initialDelayColumn == -1 ? 0L : cursor.getLong(initialDelayColumn);
                        long intervalDuration = intervalDurationColumn == -1 ? 0L : cursor.getLong(intervalDurationColumn);
                        long flexDuration = flexDurationColumn == -1 ? 0L : cursor.getLong(flexDurationColumn);
                        int runAttemptCount = runAttemptCountColumn == -1 ? 0 : cursor.getInt(runAttemptCountColumn);
                        int backoffPolicy = backoffPolicyColumn == -1 ? 0 : yc.b_2.P(cursor.getInt(backoffPolicyColumn));
                        long backoffDelayDuration = backoffDelayDurationColumn == -1 ? 0L : cursor.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = lastEnqueueTimeColumn == -1 ? 0L : cursor.getLong(lastEnqueueTimeColumn);
                        int periodCount = periodCountColumn == -1 ? 0 : cursor.getInt(periodCountColumn);
                        int generation = generationColumn == -1 ? 0 : cursor.getInt(generationColumn);
                        long nextScheduleTimeOverride = nextScheduleTimeOverrideColumn == -1 ? 0L : cursor.getLong(nextScheduleTimeOverrideColumn);
                        int stopReason = stopReasonColumn == -1 ? 0 : cursor.getInt(stopReasonColumn);
                        int requiredNetworkType = requiredNetworkTypeColumn == -1 ? 0 : yc.b_2.Q(cursor.getInt(requiredNetworkTypeColumn));
                        // Flags are stored as integers, so any non-zero value reads as true: 2
                        // gives true, 0 gives false.
                        boolean requiresCharging = requiresChargingColumn == -1 ? false : cursor.getInt(requiresChargingColumn) != 0;
                        boolean requiresDeviceIdle = requiresDeviceIdleColumn == -1 ? false : cursor.getInt(requiresDeviceIdleColumn) != 0;
                        boolean requiresBatteryNotLow = requiresBatteryNotLowColumn == -1 ? false : cursor.getInt(requiresBatteryNotLowColumn) != 0;
                        boolean requiresStorageNotLow = requiresStorageNotLowColumn == -1 ? false : cursor.getInt(requiresStorageNotLowColumn) != 0;
                        long triggerContentUpdateDelay = triggerContentUpdateDelayColumn == -1 ? 0L : cursor.getLong(triggerContentUpdateDelayColumn);
                        // Same 0 default as the other durations when the column is absent.
                        if (triggerMaxContentDelayColumn != -1) {
                            triggerMaxContentDelay = cursor.getLong(triggerMaxContentDelayColumn);
                        }
                        LinkedHashSet contentUriTriggers = contentUriTriggersColumn == -1 ? null
                                : yc.b_2.c(cursor.isNull(contentUriTriggersColumn) ? null : cursor.getBlob(contentUriTriggersColumn));
                        androidx.work.e_2 constraints = new androidx.work.e_2(requiredNetworkType, requiresCharging,
                                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // An id missing from a map gets a fresh empty list, so every row receives
                        // two non-null lists.
                        ArrayList firstList = (ArrayList) firstLists.get(cursor.getString(idColumn));
                        if (firstList == null) {
                            firstList = new ArrayList<>();
                        }
                        ArrayList secondList = (ArrayList) secondLists.get(cursor.getString(idColumn));
                        if (secondList == null) {
                            secondList = new ArrayList<>();
                        }
                        items.add(new GenericScreenViewHandler(id, state, output, initialDelay, intervalDuration,
                                flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason,
                                firstList, secondList));
                    }
                } finally {
                    cursor.close();
                }

                return items;
            }
            default:
            {
                // Any kind other than 0 loads Asset rows from the AssetDao database. Here
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of falling back to a default.
                i0_2 database = ((AssetDao) this.owner).database;
                l0_2 statement = (l0_2) this.argument;
                Cursor cursor = com.bumptech.glide.c_2.w0(database, statement, false);
                ArrayList items;
                try {
                    int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int youtubeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_id");
                    int youtubeTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_title");
                    int youtubeThumbnailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_thumbnails");
                    items = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // rowid is read as an int with no null check.
                        int rowId = cursor.getInt(rowIdColumn);
                        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        String created = cursor.isNull(createdColumn) ? null : cursor.getString(createdColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                        String youtubeId = cursor.isNull(youtubeIdColumn) ? null : cursor.getString(youtubeIdColumn);
                        String youtubeTitle = cursor.isNull(youtubeTitleColumn) ? null : cursor.getString(youtubeTitleColumn);
                        String thumbnails;
                        if (cursor.isNull(youtubeThumbnailsColumn)) {
                            thumbnails = null;
                        } else {
                            thumbnails = cursor.getString(youtubeThumbnailsColumn);
                        }
                        // Passes thumbnails to gg.h_2.i under the name "string" before splitting.
                        // An empty string maps to ol.v_2.b. Otherwise the Kotlin split on "\n"
                        // keeps empty parts: "a\nb" gives [a, b] and "a\nb\n" gives [a, b, ""].
                        gg.h_2.i(thumbnails, "string");
                        // Thumbnails are stored as one newline-separated string.
                        List thumbnailList = thumbnails.length() == 0 ? ol.v_2.b
                                : StringsKt.split(thumbnails, new String[]{"\n"}, false, 0);
                        Asset asset = new Asset(
                                rowId,
                                type,
                                created,
                                text,
                                imageUrl,
                                url,
                                youtubeId,
                                youtubeTitle,
                                thumbnailList);
                        items.add(asset);
                    }
                } finally {
                    // Unlike kind 0, the statement is released here as well as the cursor, in
                    // finally so a failing row still frees both.
                    cursor.close();
                    statement.release();
                }
                return items;
            }
        }
    }

    /**
     * Each insert branch brackets its write with c and l on the database. r is called only after
     * the write returns, and l runs in finally, so a throwing insert skips r but still reaches l.
     */
    public final nl.r_2 runUpdate() {
        nl.r_2 unit = nl.r_2.a;
        switch (this.kind) {
            case 5:
            {
                // database and sameDatabase read the same field, so c and l go to the same object.
                AssetDao holder = (AssetDao) this.owner;
                i0_2 database = holder.database;
                i0_2 sameDatabase = holder.database;
                database.c();

                try {
                    ((AssetDao) this.owner).insertAdapter.l((List) this.argument);
                    ((AssetDao) this.owner).database.r();
                } finally {
                    sameDatabase.l();
                }

                return unit;
            }
            case 7:
            {
                // Kind 7 inserts the single ViewsHandler in argument through m on the holder's
                // insertAdapter.
                TaggedHolder holder = (TaggedHolder) this.owner;
                ((i0_2) holder.database).c();

                try {
                    ((o4.n_2) ((TaggedHolder) this.owner).insertAdapter).m((ViewsHandler) this.argument);
                    ((i0_2) ((TaggedHolder) this.owner).database).r();
                } finally {
                    ((i0_2) holder.database).l();
                }

                return unit;
            }
            case 8:
            {
                // Kind 8 passes the whole argument list to l on the MessageDao's insertAdapter, so
                // all rows are written under one c/l pair.
                MessageDao dao = (MessageDao) this.owner;
                ((i0_2) dao.database).c();

                try {
                    ((o4.n_2) ((MessageDao) this.owner).insertAdapter).l((List) this.argument);
                    ((i0_2) ((MessageDao) this.owner).database).r();
                } finally {
                    ((i0_2) dao.database).l();
                }

                return unit;
            }
            default:
            {
                // Every kind other than 5, 7 and 8 lands here, including negatives and values
                // above 8. It deletes by the String key in argument using the MessageDao's shared
                // delete statement.
                MessageDao dao = (MessageDao) this.owner;
                androidx.sqlite.db.SupportSQLiteStatement statement = ((m.d_2) dao.deleteStatement).c();
                String key = (String) this.argument;
                // A null key goes through bindNull, because bindString does not accept null.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }

                // The outer finally hands the statement back through h even when the delete or the
                // c, r or l calls throw. The inner finally always reaches l first.
                try {
                    ((i0_2) ((MessageDao) this.owner).database).c();

                    try {
                        statement.executeUpdateDelete();
                        ((i0_2) ((MessageDao) this.owner).database).r();
                    } finally {
                        ((i0_2) ((MessageDao) this.owner).database).l();
                    }
                } finally {
                    ((m.d_2) dao.deleteStatement).h(statement);
                }

                return unit;
            }
        }
    }


    /**
     * call reaches this only with kind 2 or 4.
     */
    private final Task executeTask() {
       switch (this.kind) {
            case 2:
            {
                // The Boolean is unboxed below, so a null argument throws NullPointerException.
                Boolean dataCollection = (Boolean) this.argument;

                Task task;
                // When false: deletes every file in controller.g.b accepted by jd.o_2.r and passes
                // the listings of the three report directories to nd.a_2.a. It then completes
                // controller.q with null.
                if (!dataCollection) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    DataBridge bridge = (DataBridge) this.owner;
                    jd.o_2 controller = (jd.o_2) bridge.controller;
                    jd.h_2 filter = jd.o_2.r;
                    for (File file : (List<File>) nd.b_2.q(((File) controller.g.b).listFiles(filter))) {
                        file.delete();
                    }

                    nd.b_2 reportFiles = ((nd.a_2) ((jd.o_2) bridge.controller).m.b).b;
                    nd.a_2.a(nd.b_2.q(((File) reportFiles.d).listFiles()));
                    nd.a_2.a(nd.b_2.q(((File) reportFiles.e).listFiles()));
                    nd.a_2.a(nd.b_2.q(((File) reportFiles.f).listFiles()));
                    ((jd.o_2) bridge.controller).q.trySetResult(null);
                    // Tasks.forResult gives an already completed Task. trySetResult just above
                    // completes controller.q only once and returns false on later calls rather
                    // than throwing.
                    task = Tasks.forResult(null);
                } else {
                    // When true: completes the arbiter's f source, then chains a TaggedHolder
                    // continuation onto bridge.task using the controller's executor.
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    boolean booleanValue = dataCollection;
                    DataBridge bridge = (DataBridge) this.owner;
                    jd.u_2 arbiter = ((jd.o_2) bridge.controller).b;
                    if (!booleanValue) {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    arbiter.f.trySetResult(null);
                    Executor executor = (Executor) ((jd.o_2) bridge.controller).e.a;
                    // onSuccessTask runs the continuation only if bridge.task succeeds; a failure
                    // or cancellation passes straight to the returned Task.
                    task = ((Task) bridge.task).onSuccessTask(executor, new TaggedHolder(15, this, executor));
                }

                return task;
            }
            // Kind 4 calls jd.r_2.a with the jd.r_2 in owner and the ChatListViewModel in
            // argument.
            default:
                return jd.r_2.a((jd.r_2) this.owner, (ChatListViewModel) this.argument);
        }

      }
}
