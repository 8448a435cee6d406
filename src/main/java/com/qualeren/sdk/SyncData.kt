package com.qualeren.sdk

/**
 * Sync state of one campaign table: when it last synced (UTC millis, 0 if never), its row count
 * and whether the stored data is the latest.
 */
data class SyncData(
    val syncUtcTime: Long,
    val items: Int,
    val isUpToDate: Boolean,
)
