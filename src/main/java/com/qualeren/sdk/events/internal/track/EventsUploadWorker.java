package com.qualeren.sdk.events.internal.track;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.di.EventsComponent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.qualeren.sdk.events.internal.data.EventRecord;

import app.proxy.CursorUtils;

/**
 * The periodic events upload: takes the stored events that are still pending (PendingEventsQuery
 * marks them as being sent), groups them into report buckets (EventBucketGrouper), turns each
 * bucket into its report (EventTrackCollector) and hands every report to its own EventTrackWorker,
 * which sends it once the network allows, retries it on failure and marks its events sent.
 */
public final class EventsUploadWorker extends Worker {
    /** The unique name of the periodic upload work. */
    public static final String WORK_NAME = "mocha_sdk_events_upload";

    public EventsUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        EventsComponent component = CursorUtils.events;
        // The events graph is built when the SDK starts; until then there is nothing to upload,
        // and the next period looks again.
        if (component == null) {
            return Result.success();
        }
        MochaEventsSdk sdk = (MochaEventsSdk) component.eventsRepository.get();
        List records = (List) PendingEventsQueryHolder.INSTANCE.invoke(sdk.proxy, System.currentTimeMillis());
        List tasks = (List) new EventBucketGrouper().invoke(records);
        jk.g0_2 requestFactory = new jk.g0_2(component.moshi);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        for (Object task : tasks) {
            List<EventRecord> events = ((TrackTask) task).events;
            List reports = (List) new EventTrackCollector(requestFactory).invoke(Collections.singletonList(task));
            for (Object report : reports) {
                Map fields = ((EventPayload) report).fields;
                // The rows this report stands for: a counted report stands for its whole bucket,
                // a report of its own for its event ("@id").
                long[] ids = new long[reports.size() == 1 ? events.size() : 1];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = ids.length == 1 && reports.size() > 1
                            ? Long.parseLong((String) fields.get("@id")) : events.get(i).rowId;
                }
                Data data = new Data.Builder()
                        .putAll(fields)
                        .putInt("max-retries", 3)
                        .putLongArray(EventTrackWorker.EVENT_IDS, ids)
                        .build();
                workManager.enqueue(new OneTimeWorkRequest.Builder(EventTrackWorker.class)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .build());
            }
        }
        return Result.success();
    }
}
