/*
 * Marker interface with no methods, implemented by SuccessResult, FailedResult and
 * CancelledResult.
 */
package com.qualeren.sdk.sync;

public interface SyncResult {
}
