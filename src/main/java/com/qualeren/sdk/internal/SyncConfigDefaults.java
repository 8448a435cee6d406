/*
 * Shared default SyncConfig built from "0", a fixed hexadecimal string and 1440 as a Long.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public abstract class SyncConfigDefaults {
    public static final ApiClientConfig.SyncConfig syncConfig;

    static {
        syncConfig = new ApiClientConfig.SyncConfig("0", "989db2448f309bfdd99b513f37c84b8f5794d2b5", Long.valueOf(1440L));
    }
}
