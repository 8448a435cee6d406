package com.qualeren.sdk.sync

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import app.proxy.CursorUtils
import com.qualeren.sdk.internal.framework.data.SyncCampaign
import com.qualeren.sdk.internal.framework.workers.RetryWorker
import com.qualeren.sdk.sync.di.SyncModule

/**
 * The "Sync-Refresher" work (SyncScheduler.scheduleRefresher): refreshes the client config with a
 * full sync, and tells whether it was the first ("initial-sync"). When it succeeds,
 * SyncWorkMonitor enqueues the table syncs and re-arms the refresher; a failed run is retried up
 * to the "max-retries" input.
 */
internal class SyncRefreshWorker(context: Context, params: WorkerParameters) : RetryWorker(context, params) {

    override fun doRetryableWork(): Result {
        // The first refresh (no client config synced yet) starts the tables' initial sync.
        val initialSync = (CursorUtils.sync as SyncModule).preferences.getSyncPreference(SyncCampaign.CONFIG.key) == null
        val task = SyncWorkers.createWorker(SyncCampaign.CONFIG, false) { isStopped }
        return if (task.execute() is SuccessResult) {
            Result.success(Data.Builder().putBoolean("initial-sync", initialSync).build())
        } else {
            Result.retry()
        }
    }
}
