package com.qualeren.sdk.sync;

import android.os.Build;

import collections.CollectionHelpers;
import collections.EmptySetHolder;
import kotlin.collections.CollectionsKt;
import runtime.WorkQueue;
import support.KotlinHelpers;
import app.sdk.SdkUtils;
import taskexec.WorkTaskRunner;
import temporal.TimeSpan;
import workutils.CancelByNameTask;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SyncScheduler {
    public final SyncLog syncLog;
    public final WorkManagerProvider workerLauncher;
    public final SyncDelayCalculator syncDelayCalculator;

    public SyncScheduler(SyncLog syncLog, WorkManagerProvider workerLauncher, SyncDelayCalculator syncDelayCalculator) {
        this.syncLog = syncLog;
        this.workerLauncher = workerLauncher;
        this.syncDelayCalculator = syncDelayCalculator;
    }

    /**
     * Setting bit 0 of mask forces resetInterval to false. For example, mask 1 overrides the
     * caller's value and mask 0 keeps it. expiryMinutes is always null on this path.
     */
    public static void scheduleRefresherDefaults(SyncScheduler syncScheduler, boolean resetInterval, int mask) {

        if ((mask & 0xFFFFFFFF & 0x1) != 0) {
            resetInterval = false;
        }
        syncScheduler.scheduleRefresher(resetInterval, null);
    }

    public final void enqueueDiffSync(SyncCampaign campaign, boolean isInitialSync) {
        SyncLog.error(campaign + " (beginDiffSyncWork, initialSyncSequence=" + isInitialSync + ")");

        TimeSpan backoffPolicy = TimeSpan.ofSeconds(12L);

        String workName = campaign.workName;
        // cancelAllSyncWork cancels by the MochaSdk-Sync tag, so every diff sync must keep it.
        Set SYNC_TAGS = com.bumptech.glide.d_2.y1(new String[]{"MochaSdk-Sync", "MochaSdk-DiffSync", workName});
        androidx.work.i_2 syncData = SdkUtils.buildSyncWorkRequest(campaign, isInitialSync);
        androidx.work.i0_2 builderBase = new androidx.work.v_2(SyncWorker.class);
        builderBase.e(
            1,
            com.bumptech.glide.d_2.J(backoffPolicy.toMillis(), 10000L, 18000000L),
            TimeUnit.MILLISECONDS);
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set triggers = Build.VERSION.SDK_INT >= 24
            ? CollectionHelpers.toSet(contentUriTriggers)
            : EmptySetHolder.INSTANCE;
        androidx.work.e_2 refreshConstraints = new androidx.work.e_2(
            isInitialSync ? 2 : 3,
            false,
            false,
            !isInitialSync,
            false,
            -1L, -1L, triggers);
        builderBase.c.j = refreshConstraints;
        Iterator value = SYNC_TAGS.iterator();
        while (value.hasNext()) {
            String resetTag = (String) value.next();
            builderBase.a(resetTag);
        }
        androidx.work.h_2 builder = new androidx.work.h_2();
        builder.c(syncData.a);
        builder.d(2);

        androidx.work.i_2 mapSnapshot = builder.a();

        builderBase.c.e = mapSnapshot;
        androidx.work.j0_2 request = builderBase.b();

        WorkManagerProvider workerLauncher = this.workerLauncher;

        // Without a workName the request is enqueued with no uniqueness. With one, it becomes
        // unique work under that name, governed by the existing-work policy argument. A request of
        // neither type is not enqueued.
        if (workName == null) {
            workerLauncher.getWorkManager().enqueueAll(Collections.singletonList(request));
        } else if (request instanceof androidx.work.c0_2) {
            workerLauncher.getWorkManager().enqueueUniqueWork(workName, 2, (androidx.work.c0_2) request);
        } else if (request instanceof androidx.work.w_2) {
            workerLauncher.getWorkManager().enqueueUniquePeriodicWork(workName, 2, (androidx.work.w_2) request);
        }
    }

    public final void cancelAllSyncWork() {
        // These unique names are cancelled one by one. The tag cancel afterwards also reaches diff
        // syncs whose name is not listed. Sync-Refresher work carries neither the names nor the
        // tag and is not cancelled here.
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
            WorkQueue manager = workerLauncher.getWorkManager();

            CancelByNameTask pendingWork = new CancelByNameTask(manager, uniqueName, true);
            WorkTaskRunner taskRunner = (WorkTaskRunner) manager.taskExecutor;
            taskRunner.execute(pendingWork);
        }

        WorkQueue manager = workerLauncher.getWorkManager();
        manager.cancelAllWorkByTag("MochaSdk-Sync");
    }

    public final void scheduleRefresher(boolean resetInterval, Integer expiryMinutes) {
        SyncDelayCalculator calculator = this.syncDelayCalculator;
        TimeSpan delay = null;
        // There is no delay when resetInterval is true. Otherwise expiryMinutes wins. Failing
        // that, the configured syncInterval is used, defaulting to 1440, but only once a
        // client_config-sync record exists. Values are minutes times 60, so 1440 gives 86400. With
        // none of these, the refresher starts without an initial delay.
        if (!resetInterval) {
            if (expiryMinutes != null) {
                delay = TimeSpan.create(0, KotlinHelpers.safeMultiply(60, expiryMinutes.intValue()));
            } else if (calculator.preferences.getSyncPreference("client_config-sync") != null) {
                Long interval = calculator.clientConfigLoader.getConfig().sync.syncInterval;
                delay = TimeSpan.create(0, KotlinHelpers.safeMultiply(60, interval != null ? interval.longValue() : 1440L));
            }
        }
        // The retry backoff uses the same minutes-times-60 form, here 60 × 1.
        TimeSpan backoffDelay = TimeSpan.create(0, KotlinHelpers.safeMultiply(60, 1L));
        Set SYNC_REFRESH_TAGS = com.bumptech.glide.d_2.x1("Sync-Refresher");
        androidx.work.i0_2 refresh = new androidx.work.v_2(SyncRefreshWorker.class);

        refresh.e(1, com.bumptech.glide.d_2.J(backoffDelay.toMillis(), 10000L, 18000000L), TimeUnit.MILLISECONDS);

        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set triggers = Build.VERSION.SDK_INT >= 24
            ? CollectionHelpers.toSet(contentUriTriggers)
            : EmptySetHolder.INSTANCE;
        androidx.work.e_2 refreshConstraints = new androidx.work.e_2(
            2,
            false,
            false,
            false,
            false,
            -1L, -1L, triggers);
        refresh.c.j = refreshConstraints;
        if (delay != null) {
            refresh.f(delay.toMillis(), TimeUnit.MILLISECONDS);
        }
        Iterator tags = SYNC_REFRESH_TAGS.iterator();
        while (tags.hasNext()) {
            String tag = (String) tags.next();
            refresh.a(tag);
        }
        HashMap initialParams = new HashMap<>();
        // max-retries travels to the worker in its input data.
        initialParams.put("max-retries", 3);
        androidx.work.i_2 snapshot = new androidx.work.i_2(initialParams);
        androidx.work.i_2.d(snapshot);
        refresh.c.e = snapshot;

        androidx.work.j0_2 request = refresh.b();
        WorkManagerProvider pendingWork = workerLauncher;
        // One fixed unique name means at most one refresher under it. The policy argument decides
        // what happens to one already enqueued.
        String uniqueWorkName = "Sync-Refresher";

        if (request instanceof androidx.work.c0_2) {
            pendingWork.getWorkManager().enqueueUniqueWork(uniqueWorkName, 2, (androidx.work.c0_2) request);
        } else if (request instanceof androidx.work.w_2) {
            pendingWork.getWorkManager().enqueueUniquePeriodicWork(uniqueWorkName, 2, (androidx.work.w_2) request);
        }
    }
}
