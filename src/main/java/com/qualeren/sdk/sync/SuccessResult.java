/*
 * SyncResult for a successful campaign sync, carrying the campaign plus boxed cacheHit and retried
 * flags, either of which may be null; toString shows only the campaign and " (Success)".
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncCampaign;

public final class SuccessResult implements SyncResult {
    public final SyncCampaign campaignId;
    public final Boolean cacheHit;
    public final Boolean retried;

    public SuccessResult(SyncCampaign campaignId, Boolean cacheHit, Boolean retried) {
        super();
        this.campaignId = campaignId;
        this.cacheHit = cacheHit;
        this.retried = retried;
    }

    @Override
    public final String toString() {
        return this.campaignId + " (Success)";
    }
}
