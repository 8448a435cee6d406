package com.qualeren.sdk.sync

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.internal.framework.data.SyncCampaign
import com.qualeren.sdk.internal.framework.workers.RetryWorker

/**
 * The "Sync-Refresher" work (SyncScheduler.scheduleRefresher): refreshes the client config with a
 * full sync. When it succeeds, SyncWorkMonitor enqueues the table syncs and re-arms the refresher;
 * a failed run is retried up to the "max-retries" input.
 */
internal class SyncRefreshWorker(context: Context, params: WorkerParameters) : RetryWorker(context, params) {

    override fun doRetryableWork(): Result {
        val task = SyncWorkers.createWorker(SyncCampaign.CONFIG, false) { isStopped }
        return if (task.execute() is SuccessResult) Result.success() else Result.retry()
    }
}
