/*
 * SyncResult marking a campaign's sync as failed; it keeps the campaign and prints as the campaign
 * followed by " (Failed)".
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;

public final class FailedResult implements SyncResult {
    public final SyncCampaign campaignId;

    public FailedResult(SyncCampaign campaignId) {
        super();
        this.campaignId = campaignId;
    }

    @Override
    public final String toString() {
        return this.campaignId + " (Failed)";
    }
}
