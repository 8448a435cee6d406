package com.qualeren.sdk.ml.internal.nextWordPrediction.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

/** Downloads the files of the next-word prediction model into filesDir/nwp/<model name>. */
class NextWordPredictionFilesDownloadWorker(context: Context, params: WorkerParameters) : ModelFilesDownloadWorker(context, params) {
    override val folder: String = "nwp"
}
