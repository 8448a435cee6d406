package com.qualeren.sdk.sync;

import android.os.Build;

import androidx.lifecycle.s0_2;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.internal.framework.data.CampaignType;
import com.qualeren.sdk.internal.framework.workers.WorkerLauncher;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.sdk.SdkUtils;
import app.support.SdkHelpers;
import timing.Interval;

/**
 * Watches lists of work infos. classId 0 handles the refresh job, and any other value handles diff
 * sync jobs.
 */
public final class SyncRefreshObserver implements s0_2 {
    public final int classId;
    public final SyncWorkMonitor owner;

    public SyncRefreshObserver(SyncWorkMonitor syncWorkMonitor, int classId) {
        this.classId = classId;
        this.owner = syncWorkMonitor;
    }

    /**
     * obj must be a non-null List of work infos. A null list fails the parameter check.
     */
    @Override
    public final void b(Object obj) {
        androidx.work.WorkInfo.State succeeded = androidx.work.WorkInfo.State.SUCCEEDED;
        int classId = this.classId;
        SyncWorkMonitor syncWorkMonitor = this.owner;
        switch (classId) {
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(syncWorkMonitor, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    // Only the first work info is examined. An empty list does nothing.
                    androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) CollectionUtilsKt.firstOrNull(list);
                    if (workInfo != null) {
                        SyncLog syncLog = syncWorkMonitor.log;
                        SyncScheduler syncScheduler = syncWorkMonitor.workerLauncher;
                        androidx.work.WorkInfo.State state = workInfo.getState();
                        // On success, queues quick links, then one diff sync per data campaign,
                        // then the next refresh. CONFIG is not queued here.
                        if (state == succeeded) {
                            // The initial-sync flag from the refresh output is passed on to every
                            // diff sync, so they all run in the same mode.
                            boolean initialSync = workInfo.getOutputData().getBoolean("initial-sync", false);
                            String message = "Sync Refresh Succeeded (initial sync=" + initialSync + ")";
                            syncLog.getClass();
                            SyncLog.logInfo(message);
                            syncScheduler.syncLog.getClass();
                            SyncLog.logInfo("Sync data");
                            CampaignType campaignType = CampaignType.QUICK_LINKS;
                            Interval interval = Interval.of(12L);
                            Set tags = com.bumptech.glide.d_2.y1(new String[]{"MochaSdk-Sync", "QuickLinks"});
                            androidx.work.i_2 inputData = SdkUtils.buildSyncWorkRequest(campaignType, null);
                            androidx.work.i0_2 requestBuilder = new androidx.work.v_2(SyncWorker.class);
                            // Backoff delay is kept between 10 seconds and 5 hours.
                            requestBuilder.e(1, com.bumptech.glide.d_2.J(interval.toMillis(), 10000L, 18000000L), TimeUnit.MILLISECONDS);
                            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                            Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtilsKt.toSet(linkedHashSet) : EmptySet.INSTANCE;
                            androidx.work.e_2 constraints = new androidx.work.e_2(2, false, false, false, false, -1L, -1L, contentUriTriggers);
                            requestBuilder.c.j = constraints;
                            // The tags let this job be found under both "MochaSdk-Sync" and
                            // "QuickLinks".
                            for (String tag : (Set<String>) tags) {
                                requestBuilder.a(tag);
                            }
                            androidx.work.h_2 dataBuilder = new androidx.work.h_2();
                            dataBuilder.c(inputData.a);
                            dataBuilder.d(3);
                            androidx.work.i_2 data = dataBuilder.a();
                            requestBuilder.c.e = data;
                            androidx.work.j0_2 request = requestBuilder.b();
                            boolean isOneTime = request instanceof androidx.work.c0_2;
                            WorkerLauncher workerLauncher = syncScheduler.workerLauncher;
                            if (isOneTime) {
                                // Enqueued as unique work named "QuickLinks", so every refresh
                                // targets the same work name.
                                workerLauncher.workManager().f1("QuickLinks", 2, (androidx.work.c0_2) request);
                            } else if (request instanceof androidx.work.w_2) {
                                workerLauncher.workManager().N("QuickLinks", 2, (androidx.work.w_2) request);
                            }
                            // Each campaign gets its own diff sync request, enqueued in this
                            // order.
                            syncScheduler.enqueueDiffSync(CampaignType.FILTER_WORDS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.BANNERS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.BRANDS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.BRANDS_KEYWORDS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.PRODUCTS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.PRODUCTS_KEYWORDS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.KEYBOARD_THEMES, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.SUGGESTIONS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.ADVERTS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.TRIGGERS, initialSync);
                            syncScheduler.enqueueDiffSync(CampaignType.VIBES, initialSync);
                            SyncScheduler.scheduleRefresh$default(syncScheduler, false, 3);
                        } else if (state == androidx.work.WorkInfo.State.FAILED) {
                            syncLog.getClass();
                            SyncLog.logInfo("Sync Refresh Failed");
                            syncScheduler.scheduleRefresher(false, 15);
                        }
                    }
                    return;
                }
            default:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(syncWorkMonitor, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    // Every succeeded diff sync whose output does not report diff-finished has its
                    // campaign queued again with the same initial-sync flag. A campaign keeps
                    // being re-queued until its worker reports it is finished.
                    for (androidx.work.WorkInfo workInfo : (List<androidx.work.WorkInfo>) list) {
                        if (workInfo.getState() == succeeded) {
                            androidx.work.Data outputData = workInfo.getOutputData();
                            if (!outputData.getBoolean("diff-finished", false)) {
                                String campaignValue = outputData.getString("campaign-id");
                                // Output without a campaign id, or with a value that matches no
                                // campaign type, is skipped without logging.
                                if (campaignValue != null) {
                                    CampaignType.Companion.getClass();
                                    CampaignType campaignType = SdkHelpers.findFrameworkTypeByValue(campaignValue);
                                    if (campaignType != null) {
                                        String message = campaignType + " / queue next";
                                        syncWorkMonitor.log.getClass();
                                        SyncLog.logError(message);
                                        boolean initialSync = outputData.getBoolean("initial-sync", false);
                                        syncWorkMonitor.workerLauncher.enqueueDiffSync(campaignType, initialSync);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
