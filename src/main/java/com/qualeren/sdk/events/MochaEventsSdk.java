package com.qualeren.sdk.events;

import com.qualeren.sdk.events.internal.track.EventsUploadWorker;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.events.internal.data.EventsSerializer;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import logging.Logger;

/**
 * The SDK's own event log. Events are written one at a time, in the order they are tracked, into
 * the local events table on a background thread (EventRecorder kind 0), unless the client config
 * switches events off or lists the event's name as disallowed. Errors are recorded as
 * SdkErrorEvent. Install and first-run events are recorded once per installation.
 */
public final class MochaEventsSdk {
    public final Context context;
    public final ClientPreferences preferences;
    public final ClientConfigHolder configHolder;
    /** The events database, built on first use off the main thread. */
    public final EventsDatabaseHolder proxy;
    /** Turns an event into its stored row (payload, campaign, user id). */
    public final EventsSerializer adapter;
    public final WorkManagerProvider workManagerProvider;

    /** One writer thread keeps events in tracking order and off the main thread. */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public MochaEventsSdk(Context context, ClientPreferences preferences, ClientConfigHolder configHolder,
            EventsDatabaseHolder proxy, EventsSerializer adapter, WorkManagerProvider workManagerProvider) {
        this.context = context;
        this.preferences = preferences;
        this.configHolder = configHolder;
        this.proxy = proxy;
        this.adapter = adapter;
        this.workManagerProvider = workManagerProvider;
    }

    /** Records the event unless the events config is off or disallows its name. */
    public final void trackEvent$keyboard_sdk_release(Event event) {
        if (!isAllowed(event.getEvent())) {
            return;
        }
        EventRecorder recorder = new EventRecorder(this, 0);
        writer.execute(() -> {
            try {
                recorder.invoke(event);
            } catch (Exception e) {
                // Not tracked again as an error, which could fail the same way.
                Logger.warn("Failed to record event", event.getEvent(), e);
            }
        });
    }

    /** Records the error as an SdkErrorEvent. */
    public final void trackError$keyboard_sdk_release(Throwable error) {
        new EventRecorder(this, 1).invoke(error);
    }

    /**
     * Records sdk_install (at the app's first install time) and sdk_first_run (now) the first time
     * the SDK starts; the stored times keep them from being recorded again.
     */
    public final void trackInitialEvents$keyboard_sdk_release() {
        long now = System.currentTimeMillis();
        if (preferences.sdkInstallTime.getValue() == null) {
            long installTime = now;
            try {
                installTime = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                // Keeps now.
            }
            preferences.sdkInstallTime.setValue(installTime);
            trackEvent$keyboard_sdk_release(new SdkInstallEvent(new UtcTimestamp(installTime)));
        }
        if (preferences.sdkFirstRunTime.getValue() == null) {
            preferences.sdkFirstRunTime.setValue(now);
            trackEvent$keyboard_sdk_release(new SdkFirstRunEvent(new UtcTimestamp(now)));
        }
    }

    /**
     * Would cancel upload work scheduled by earlier SDK versions. The tree holds no events upload
     * worker (nor its work name), so there is nothing to cancel yet.
     */
    public final void cancelLegacyWork$keyboard_sdk_release() {
    }

    /**
     * Schedules the periodic upload of pending events (EventsUploadWorker) while the network is
     * up; a schedule made before is kept.
     */
    public final void startEventTracking$keyboard_sdk_release() {
        Logger.log();
        androidx.work.Constraints constraints = new androidx.work.Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                .build();
        androidx.work.PeriodicWorkRequest request = new androidx.work.PeriodicWorkRequest.Builder(
                EventsUploadWorker.class, 15, java.util.concurrent.TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();
        androidx.work.WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                EventsUploadWorker.WORK_NAME, androidx.work.ExistingPeriodicWorkPolicy.KEEP, request);
    }

    private boolean isAllowed(String name) {
        ApiClientConfig.EventsConfig config = configHolder.getConfig().eventsConfig;
        if (config == null) {
            return true;
        }
        if (!config.enabled) {
            return false;
        }
        Set disallowed = config.disallowed;
        return disallowed == null || !disallowed.contains(name);
    }

    /** Rx subscriber bridge: hands the item to the callback. */
    public static void invokeSubscriber(Function1 callback, Object item) {
        callback.invoke(item);
    }

    /** Rx callback bridge: hands the item to the callback. */
    public static void invokeCallback(Function1 callback, Object item) {
        callback.invoke(item);
    }
}
