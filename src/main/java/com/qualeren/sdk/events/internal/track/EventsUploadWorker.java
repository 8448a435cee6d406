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

import java.util.List;

import app.proxy.CursorUtils;

/**
 * The periodic events upload: takes the stored events that are still pending (PendingEventsQuery
 * marks them as being sent), groups them into report buckets (EventBucketGrouper), turns each
 * bucket into its report (EventTrackCollector) and hands every report to its own EventTrackWorker,
 * which sends it once the network allows and retries it on failure.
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
        List reports = (List) new EventTrackCollector(new jk.g0_2(component.moshi)).invoke(tasks);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        for (Object report : reports) {
            Data data = new Data.Builder()
                    .putAll(((EventPayload) report).fields)
                    .putInt("max-retries", 3)
                    .build();
            workManager.enqueue(new OneTimeWorkRequest.Builder(EventTrackWorker.class)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build());
        }
        return Result.success();
    }
}
