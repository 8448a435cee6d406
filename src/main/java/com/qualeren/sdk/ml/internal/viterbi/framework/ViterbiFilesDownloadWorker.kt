package com.qualeren.sdk.ml.internal.viterbi.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

/** Downloads the files of Viterbi (trends) models into filesDir/viterbi/<model name>. */
class ViterbiFilesDownloadWorker(context: Context, params: WorkerParameters) : ModelFilesDownloadWorker(context, params) {
    override val folder: String = "viterbi"
}
