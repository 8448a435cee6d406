package com.qualeren.sdk.internal.framework.data;

/**
 * The sync record of one campaign, kept as JSON in the client preferences under [key]
 * ("<campaign>-sync"): the data id the table was built from, the ref the table is at
 * (currentRef), the latest ref known for the campaign (latestRef), the app version that wrote it
 * and when (UTC millis).
 */
public final class SyncPreference {
    public String key;
    public String dataId;
    public String currentRef;
    public String appVersion;
    public String latestRef;
    public long syncUtcTime;

    public SyncPreference() {
    }

    public SyncPreference(String key, String dataId, String currentRef, String appVersion, String latestRef,
            long syncUtcTime) {
        this.key = key;
        this.dataId = dataId;
        this.currentRef = currentRef;
        this.appVersion = appVersion;
        this.latestRef = latestRef;
        this.syncUtcTime = syncUtcTime;
    }
}
