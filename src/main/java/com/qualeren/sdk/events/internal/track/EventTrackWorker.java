package com.qualeren.sdk.events.internal.track;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.internal.data.EventStatus;
import com.qualeren.sdk.events.internal.data.EventStatusUpdate;
import com.qualeren.sdk.events.internal.data.EventsSourceBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import persistence.StatementBase;

import com.qualeren.sdk.events.di.EventsComponent;
import com.qualeren.sdk.internal.framework.workers.RetryWorker;

import app.proxy.CursorUtils;

/**
 * Sends one event report (its input data, less WorkManager's own keys) to the tracking endpoint;
 * a failed send is retried up to the report's "max-retries". Once sent, the report's events
 * (EVENT_IDS) are marked success.
 */
public final class EventTrackWorker extends RetryWorker {
    /** The input key of the events rows the report stands for (not sent). */
    public static final String EVENT_IDS = "event-ids";

    public EventTrackWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doRetryableWork() {
        EventsComponent component = CursorUtils.events;
        if (component == null) {
            return Result.retry();
        }
        TrackingService service = (TrackingService) component.trackingService.get();
        Map<String, Object> fields = new HashMap<>(getInputData().getKeyValueMap());
        fields.remove(EVENT_IDS);
        service.track(WorkDataEncoder.encode(new Data.Builder().putAll(fields).build())).blockingAwait();
        // Sent: its events are marked so.
        List<EventStatusUpdate> updates = new ArrayList<>();
        for (long id : getInputData().getLongArray(EVENT_IDS)) {
            updates.add(new EventStatusUpdate(id, EventStatus.SUCCESS));
        }
        EventsSourceBuilder dao = ((MochaEventsSdk) component.eventsRepository.get()).proxy.getDatabase().eventsDao();
        RoomDatabase database = (RoomDatabase) dao.components;
        database.beginTransaction();
        try {
            ((StatementBase) dao.delegateForDefaultTypeQualifiers).updateAll(updates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Result.success();
    }
}
