/*
 * Builds and enqueues WorkManager requests for syncing. enqueueDiffSync queues a SyncWorker for
 * one campaign, and scheduleRefresher queues one SyncRefreshWorker whose delay comes from an
 * expiry or the configured update interval. cancelAllSyncWork cancels a fixed list of unique names
 * plus everything tagged MochaSdk-Sync. Every request carries exponential backoff and a
 * max-retries value in its input data, and syncDelayCalculator supplies the preferences and client
 * config read for the refresher delay.
 */
package com.qualeren.sdk.sync;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.collections.CollectionsKt;
import app.sdk.SdkUtils;
import org.threeten.bp.Duration;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SyncScheduler {
    public final SyncLog syncLog;
    public final WorkManagerProvider workerLauncher;
    public final SyncConfig syncDelayCalculator;

    public SyncScheduler(SyncLog syncLog, WorkManagerProvider workerLauncher, SyncConfig syncDelayCalculator) {
        this.syncLog = syncLog;
        this.workerLauncher = workerLauncher;
        this.syncDelayCalculator = syncDelayCalculator;
    }

    /**
     * When bit 0 of mask is set, resetInterval is forced to false. Expiry minutes are always null
     * here, so any delay comes from the stored client config. Example: mask 1 with resetInterval
     * true still schedules a delayed refresher when a config-sync record exists.
     */
    public static void scheduleRefresherDefaults(SyncScheduler syncScheduler, boolean resetInterval, int mask) {

        if ((mask & 0xFFFFFFFF & 0x1) != 0) {
            resetInterval = false;
        }
        syncScheduler.scheduleRefresher(resetInterval, null);
    }

    public final void enqueueDiffSync(SyncCampaign campaign, boolean isInitialSync) {
        SyncLog.error(campaign + " (beginDiffSyncWork, initialSyncSequence=" + isInitialSync + ")");

        // The base backoff is 12 seconds, passed on in milliseconds as 12000.
        Duration backoffPolicy = Duration.ofSeconds(12L);

        String workName = campaign.workName;
        // The shared MochaSdk-Sync tag is what lets cancelAllSyncWork reach every diff sync
        // request, whatever its unique name.
        Set SYNC_TAGS = com.bumptech.glide.d_2.y1(new String[]{"MochaSdk-Sync", "MochaSdk-DiffSync", workName});
        androidx.work.i_2 syncData = SdkUtils.buildSyncWorkRequest(campaign, isInitialSync);
        OneTimeWorkRequest.Builder builderBase = new OneTimeWorkRequest.Builder(SyncWorker.class);
        builderBase.setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            com.bumptech.glide.d_2.J(backoffPolicy.toMillis(), 10000L, 18000000L),
            TimeUnit.MILLISECONDS);
        // The initial sync runs on any connection; later diff syncs wait for an unmetered one
        // and a battery that is not low.
        Constraints refreshConstraints = new Constraints.Builder()
            .setRequiredNetworkType(isInitialSync ? NetworkType.CONNECTED : NetworkType.UNMETERED)
            .setRequiresBatteryNotLow(!isInitialSync)
            .build();
        builderBase.setConstraints(refreshConstraints);
        Iterator value = SYNC_TAGS.iterator();
        while (value.hasNext()) {
            String resetTag = (String) value.next();
            builderBase.addTag(resetTag);
        }
        Data.Builder builder = new Data.Builder();
        builder.putAll(syncData.a);
        // max-retries is put after the campaign data, so it overrides any key of the same name
        // copied from syncData.
        builder.putInt("max-retries", 2);

        Data mapSnapshot = builder.build();

        builderBase.setInputData(mapSnapshot);
        OneTimeWorkRequest request = builderBase.build();

        WorkManagerProvider workerLauncher = this.workerLauncher;

        // Without a workName the request is enqueued with no uniqueness. With one, it becomes
        // unique work under that name and is kept when work of that name is already pending.
        if (workName == null) {
            workerLauncher.getWorkManager().a.enqueue(request);
        } else {
            workerLauncher.getWorkManager().a.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request);
        }
    }

    /**
     * Cancels each listed unique name, then everything tagged MochaSdk-Sync. The refresher, tagged
     * only Sync-Refresher, is not cancelled here.
     */
    public final void cancelAllSyncWork() {
        for (String uniqueName : (Iterable<String>) CollectionsKt.listOf(new String[]{
            "Adverts-Sync",
            "Brands-Sync",
            "Config-Sync",
            "FilterWords-Sync",
            "KeyboardThemes-Sync",
            "Products-Sync",
            "QuickLinks-Sync",
            "Suggestions-Sync",
            "Triggers-Sync",
            "Vibes-Sync"
        })) {
            WorkManager manager = workerLauncher.getWorkManager().a;

            manager.cancelUniqueWork(uniqueName);
        }

        WorkManager manager = workerLauncher.getWorkManager().a;
        manager.cancelAllWorkByTag("MochaSdk-Sync");
    }

    /**
     * The delay is chosen as follows. resetInterval true means no delay. Otherwise it is
     * expiryMinutes times 60 seconds, or, when a "client_config-sync" record exists,
     * updateIntervalMinutes (default 1440) times 60 seconds; with neither there is no delay.
     * Example: expiryMinutes 30 gives 1800 s. multiplyExact throws ArithmeticException on
     * overflow.
     */
    public final void scheduleRefresher(boolean resetInterval, Integer expiryMinutes) {
        SyncConfig calculator = this.syncDelayCalculator;
        Duration delay = null;
        if (!resetInterval) {
            if (expiryMinutes != null) {
                delay = Duration.ofSeconds(Math.multiplyExact(60L, (long) expiryMinutes.intValue()));
            } else if (calculator.preferences.getSyncPreference("client_config-sync") != null) {
                Long interval = calculator.clientConfigLoader.getConfig().syncConfig.updateIntervalMinutes;
                delay = Duration.ofSeconds(Math.multiplyExact(60L, interval != null ? interval.longValue() : 1440L));
            }
        }
        // The refresher's base backoff is 60 seconds, or 60000 ms.
        Duration backoffDelay = Duration.ofSeconds(Math.multiplyExact(60L, 1L));
        Set SYNC_REFRESH_TAGS = com.bumptech.glide.d_2.x1("Sync-Refresher");
        OneTimeWorkRequest.Builder refresh = new OneTimeWorkRequest.Builder(SyncRefreshWorker.class);

        refresh.setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
            com.bumptech.glide.d_2.J(backoffDelay.toMillis(), 10000L, 18000000L), TimeUnit.MILLISECONDS);

        Constraints refreshConstraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();
        refresh.setConstraints(refreshConstraints);
        if (delay != null) {
            refresh.setInitialDelay(delay.toMillis(), TimeUnit.MILLISECONDS);
        }
        Iterator tags = SYNC_REFRESH_TAGS.iterator();
        while (tags.hasNext()) {
            String tag = (String) tags.next();
            refresh.addTag(tag);
        }
        // The refresher allows 3 retries, one more than a diff sync.
        Data snapshot = new Data.Builder().putInt("max-retries", 3).build();
        refresh.setInputData(snapshot);

        OneTimeWorkRequest request = refresh.build();
        WorkManagerProvider pendingWork = workerLauncher;
        // One fixed unique name means at most one refresher under it; one still pending is kept.
        String uniqueWorkName = "Sync-Refresher";

        pendingWork.getWorkManager().a.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request);
    }
}
