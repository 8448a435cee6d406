/*
 * SyncResult marking a campaign's sync as cancelled; it keeps the campaign and prints as the
 * campaign followed by " (Cancelled)".
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;

public final class CancelledResult implements SyncResult {
    public final SyncCampaign campaignId;

    public CancelledResult(SyncCampaign campaignId) {
        super();
        this.campaignId = campaignId;
    }

    @Override
    public final String toString() {
        return this.campaignId + " (Cancelled)";
    }
}
