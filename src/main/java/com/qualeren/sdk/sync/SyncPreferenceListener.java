/*
 * Reacts to changed preference keys. When a key equals the key of any SyncCampaign, it passes a
 * ScheduleRefreshContinuation for the owning SyncStatusProvider to h_2.c, and all other keys are
 * ignored.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.StringCallback;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;

import java.util.Objects;

import app.util.h_2;

/**
 * Listens to preference changes and refreshes the sync status whenever the
 * changed key belongs to a sync campaign.
 */
public final class SyncPreferenceListener implements StringCallback {

    public final SyncStatusProvider statusProvider;

    public SyncPreferenceListener(SyncStatusProvider statusProvider) {
        this.statusProvider = statusProvider;
    }

    @Override
    public final void accept(String key) {
        // Linear scan that stops at the first match; with Objects.equals, a null key matches only
        // a campaign whose key is null.
        SyncCampaign[] campaigns = SyncCampaign.values();
        SyncCampaign match = null;
        for (SyncCampaign campaign : campaigns) {
            if (Objects.equals(campaign.key, key)) {
                match = campaign;
                break;
            }
        }
        if (Objects.nonNull(match)) {
            h_2.c(new ScheduleRefreshContinuation(statusProvider, null));
        }
    }
}
