package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.Campaign;

/**
 * Outcome when a campaign's sync is cancelled; toString gives the campaign followed by "
 * (Cancelled)".
 */
public final class CancelledResult implements SyncResult {
    public final Campaign campaignId;

    public CancelledResult(Campaign campaignId) {
        super();
        this.campaignId = campaignId;
    }

    @Override
    public final String toString() {
        return this.campaignId + " (Cancelled)";
    }
}
