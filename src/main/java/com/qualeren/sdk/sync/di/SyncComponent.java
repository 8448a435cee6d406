package com.qualeren.sdk.sync.di;

/**
 * The sync dependency graph as it is held in the process-wide holder. SyncModule is its only
 * implementation; users cast to it to reach the providers.
 */
public interface SyncComponent {
}
