package com.qualeren.keyboard.framework.vibesSyncStatus.internal

import androidx.lifecycle.LiveData
import com.qualeren.sdk.SyncStatus

/** One part's sync status: [state] follows that part's latest SyncStatus. */
class SimpleMochaSyncStatus(@JvmField val state: LiveData<SyncStatus>)
