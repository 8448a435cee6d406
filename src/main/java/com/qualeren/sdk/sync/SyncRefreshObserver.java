/*
 * Reacts to WorkManager status lists for sync work and queues follow-up work from them. An
 * instance built with classId 0 watches refresh work. On success it queues quick links, a diff
 * sync for eleven further campaigns and the next refresh; on failure it only reschedules the
 * refresher. An instance with any other classId watches diff-sync work and queues a campaign again
 * when its succeeded run has not finished. Both handlers reach the log and the scheduler through
 * the owning SyncWorkMonitor, and pass the finished work's initial-sync flag into what they
 * enqueue.
 */
package com.qualeren.sdk.sync;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import androidx.lifecycle.s0_2;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.sdk.SdkUtils;
import app.support.SdkHelpers;
import org.threeten.bp.Duration;

public final class SyncRefreshObserver implements s0_2 {
    /**
     * Picks the handler in b: 0 runs the refresh-work handler, and any other value runs the
     * diff-work handler.
     */
    public final int classId;
    public final SyncWorkMonitor owner;

    public SyncRefreshObserver(SyncWorkMonitor syncWorkMonitor, int classId) {
        this.classId = classId;
        this.owner = syncWorkMonitor;
    }

    /**
     * Receives a List of WorkInfo; the cast in each branch fails with ClassCastException for any
     * other object.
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
                    // Only the first WorkInfo is read; an empty list yields null and the call does
                    // nothing.
                    androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) CollectionUtilsKt.firstOrNull(list);
                    if (workInfo != null) {
                        SyncLog syncLog = syncWorkMonitor.log;
                        SyncScheduler syncScheduler = syncWorkMonitor.workerLauncher;
                        androidx.work.WorkInfo.State state = workInfo.getState();
                        // Only SUCCEEDED and FAILED lead to action; enqueued, running, blocked and
                        // cancelled states pass through without effect.
                        if (state == succeeded) {
                            // A missing initial-sync key reads as false.
                            boolean initialSync = workInfo.getOutputData().getBoolean("initial-sync", false);
                            String message = "Sync Refresh Succeeded (initial sync=" + initialSync + ")";
                            syncLog.getClass();
                            SyncLog.logInfo(message);
                            syncScheduler.syncLog.getClass();
                            SyncLog.logInfo("Sync data");
                            SyncCampaign campaignType = SyncCampaign.QUICK_LINKS;
                            // 12 seconds is 12000 ms, which lies inside the clamp range below, so
                            // the exponential backoff starts at 12000 ms.
                            Duration interval = Duration.ofSeconds(12L);
                            Set tags = com.bumptech.glide.d_2.y1(new String[]{"MochaSdk-Sync", "QuickLinks"});
                            androidx.work.i_2 inputData = SdkUtils.buildSyncWorkRequest(campaignType, null);
                            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncWorker.class);
                            // Backoff delay is kept between 10 seconds and 5 hours.
                            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                                    com.bumptech.glide.d_2.J(interval.toMillis(), 10000L, 18000000L), TimeUnit.MILLISECONDS);
                            // The quick-links request runs only while a network connection is
                            // available.
                            requestBuilder.setConstraints(
                                    new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
                            for (String tag : (Set<String>) tags) {
                                requestBuilder.addTag(tag);
                            }
                            // The campaign values are copied in first and max-retries is put after
                            // them, so 3 overrides any max-retries they already carry.
                            Data data = new Data.Builder().putAll(inputData.a).putInt("max-retries", 3).build();
                            requestBuilder.setInputData(data);
                            OneTimeWorkRequest request = requestBuilder.build();
                            WorkManagerProvider workerLauncher = syncScheduler.workerLauncher;
                            // KEEP leaves any unfinished QuickLinks work in place and discards
                            // this request, so repeated refresh successes do not stack quick-links
                            // runs.
                            workerLauncher.getWorkManager().a.enqueueUniqueWork("QuickLinks", ExistingWorkPolicy.KEEP, request);
                            // Every diff sync gets the same initialSync read from the refresh
                            // output. QUICK_LINKS is covered by the request above, and CONFIG is
                            // not queued here.
                            syncScheduler.enqueueDiffSync(SyncCampaign.FILTER_WORDS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.BANNERS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.BRANDS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.BRANDS_KEYWORDS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.PRODUCTS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.PRODUCTS_KEYWORDS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.KEYBOARD_THEMES, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.SUGGESTIONS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.ADVERTS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.TRIGGERS, initialSync);
                            syncScheduler.enqueueDiffSync(SyncCampaign.VIBES, initialSync);
                            // The refresher is scheduled again only after all eleven diff syncs
                            // have been enqueued.
                            SyncScheduler.scheduleRefresherDefaults(syncScheduler, false, 3);
                        } else if (state == androidx.work.WorkInfo.State.FAILED) {
                            syncLog.getClass();
                            SyncLog.logInfo("Sync Refresh Failed");
                            // A failed refresh queues no content work; it only schedules the
                            // refresher, passing 15 instead of the defaults used on success.
                            syncScheduler.scheduleRefresher(false, 15);
                        }
                    }
                    return;
                }
            // Unlike the refresh handler, this branch checks every WorkInfo in the list, not just
            // the first.
            default:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(syncWorkMonitor, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    for (androidx.work.WorkInfo workInfo : (List<androidx.work.WorkInfo>) list) {
                        if (workInfo.getState() == succeeded) {
                            androidx.work.Data outputData = workInfo.getOutputData();
                            // A run that reports diff-finished as true stops here. A missing flag
                            // counts as unfinished, so that campaign is queued again.
                            if (!outputData.getBoolean("diff-finished", false)) {
                                String campaignValue = outputData.getString("campaign-id");
                                if (campaignValue != null) {
                                    SyncCampaign.Companion.getClass();
                                    SyncCampaign campaignType = SdkHelpers.findFrameworkTypeByValue(campaignValue);
                                    // A missing campaign-id or an unrecognized value is skipped
                                    // without logging.
                                    if (campaignType != null) {
                                        String message = campaignType + " / queue next";
                                        syncWorkMonitor.log.getClass();
                                        SyncLog.logError(message);
                                        boolean initialSync = outputData.getBoolean("initial-sync", false);
                                        // The next run inherits initialSync from the run that just
                                        // finished, so the chain continues until a run reports
                                        // diff-finished.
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
