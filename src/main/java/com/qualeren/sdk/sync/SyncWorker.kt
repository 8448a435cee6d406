package com.qualeren.sdk.sync

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.qualeren.sdk.internal.framework.data.SyncCampaign
import com.qualeren.sdk.internal.framework.workers.RetryWorker

/**
 * Runs one campaign's sync, as enqueued by SyncScheduler (and SyncRefreshObserver for the quick
 * links) with the "campaign-id" and "initial-sync" inputs: the campaign's task from
 * SyncWorkers.createWorker, cancelled when this work is stopped. A success hands on the campaign,
 * the initial-sync flag and "diff-finished" (false while the table is not yet at the latest ref),
 * which SyncWorkMonitor reads to queue the next chunk; anything else is retried up to
 * "max-retries".
 */
internal class SyncWorker(context: Context, params: WorkerParameters) : RetryWorker(context, params) {

    override fun doRetryableWork(): Result {
        val campaign = SyncCampaign.fromValue(inputData.getString("campaign-id")) ?: return Result.failure()
        val initialSync = inputData.getBoolean("initial-sync", false)
        val result = SyncWorkers.createWorker(campaign, initialSync) { isStopped }.execute()
        if (result !is SuccessResult) {
            return Result.retry()
        }
        return Result.success(Data.Builder().putString("campaign-id", campaign.id)
            .putBoolean("initial-sync", initialSync).putBoolean("diff-finished", result.cacheHit != false).build())
    }
}
