package com.qualeren.sdk.events.internal.track;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.qualeren.sdk.events.di.EventsComponent;
import com.qualeren.sdk.internal.framework.workers.RetryWorker;

import app.proxy.CursorUtils;

/**
 * Sends one event report (its input data, less WorkManager's own keys) to the tracking endpoint;
 * a failed send is retried up to the report's "max-retries".
 */
public final class EventTrackWorker extends RetryWorker {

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
        service.track(WorkDataEncoder.encode(getInputData())).blockingAwait();
        return Result.success();
    }
}
