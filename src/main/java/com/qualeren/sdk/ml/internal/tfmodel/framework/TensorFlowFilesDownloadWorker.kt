package com.qualeren.sdk.ml.internal.tfmodel.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

/** Downloads the files of TensorFlow models (e.g. brands-suggester) into filesDir/tensorflow/<model name>. */
class TensorFlowFilesDownloadWorker(context: Context, params: WorkerParameters) : ModelFilesDownloadWorker(context, params) {
    override val folder: String = "tensorflow"
}
