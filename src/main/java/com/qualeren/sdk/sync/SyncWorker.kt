package com.qualeren.sdk.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Runs one campaign's sync, as enqueued by SyncScheduler with the "campaign-id" and
 * "initial-sync" inputs. The sync itself comes from [runner] (set by the sync module): it gets the
 * campaign id, the initial-sync flag and a cancel signal that reads this worker's stop state, and
 * answers true when the campaign is done (synced or cancelled) or false to have it retried.
 */
class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val campaignId = inputData.getString("campaign-id") ?: return Result.failure()
        val initialSync = inputData.getBoolean("initial-sync", false)
        val run = runner ?: return Result.retry()
        return if (run(campaignId, initialSync) { isStopped }) Result.success() else Result.retry()
    }

    companion object {
        @JvmField
        var runner: ((String, Boolean, () -> Boolean) -> Boolean)? = null
    }
}
