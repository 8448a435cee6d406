/*
 * Base for WorkManager workers that caps retries. Subclasses supply doRetryableWork. doWork turns
 * any non-success result, and any thrown exception, into a retry until the attempt count passes
 * the limit.
 */
package com.qualeren.sdk.internal.framework.workers

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.Worker

internal abstract class RetryWorker(
  context: Context,
  workerParams: WorkerParameters
) : Worker(context, workerParams) {
  final override fun doWork(): Result {
    val attempt = runAttemptCount
    val inputData = inputData
    // Only an Int under "max-retries" counts, and otherwise the limit is 1. With limit 1, attempts
    // 0 and 1 run and attempt 2 fails.
    val maxRetries = (inputData.keyValueMap["max-retries"] as? Int) ?: 1
    return when {
      attempt > maxRetries -> {
        Result.failure()
      }
      else -> {
        try {
          when (val result = doRetryableWork()) {
            is Result.Success -> result
            else -> Result.retry()
          }
        } catch (e: Exception) {
          Result.retry()
        }
      }
    }
  }

  abstract fun doRetryableWork(): Result
}
