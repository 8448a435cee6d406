package com.qualeren.sdk.internal.framework.api.response

/**
 * A synced response row: [syncId] names the row the diff applies to, and [diffOperation] is the
 * diff's operation on it, as sent by the service (null when absent).
 */
interface SyncableResponse {
    val syncId: String?
    val diffOperation: String?
}
