package com.qualeren.sdk.ml.internal.framework.network

/** Stands in for the model-files download worker: names the cache files it downloads into. */
open class ModelFilesDownloadWorker {
    open fun fileNameFor(id: String): String = "model_$id.zip"
}
