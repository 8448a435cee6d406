/*
 * Declares an empty final class with no members of its own.
 */
package com.qualeren.sdk.sync;

public final class SyncUtils {
}
