package batch

// Minimal types for app.sdk.SdkUtils: they stand for a monitoring SDK's batch-file handling.

/** Identifies one stored batch of events. */
data class BatchId(val id: String)

/** Told about a batch and handed a callback for its outcome. */
interface BatchHandler {
    fun checkBatchId(batchId: BatchId, callback: (Any?) -> Unit)
}
