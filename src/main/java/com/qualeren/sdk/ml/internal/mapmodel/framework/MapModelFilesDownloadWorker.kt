package com.qualeren.sdk.ml.internal.mapmodel.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

/** Downloads the files of map models into filesDir/mapmodel/<model name>. */
class MapModelFilesDownloadWorker(context: Context, params: WorkerParameters) : ModelFilesDownloadWorker(context, params) {
    override val folder: String = "mapmodel"
}
