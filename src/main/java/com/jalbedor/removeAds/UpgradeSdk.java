package com.jalbedor.removeAds;

import app.sheet.AdFreeStatus;
import app.sheet.FreeState;
import app.sheet.UpgradeConfig;
import app.sheet.UpgradeState;
import app.sheet.UpgradedState;

import config.ConfigSource;

/**
 * The remove-ads (upgrade) part of the SDK: the upgrade sheet's remote config, and whether the
 * user is upgraded (in the ad-free period) or still free.
 */
public final class UpgradeSdk {
    public final AdFreeStatus adFreeStatus;
    public final ConfigSource configSource;

    public UpgradeSdk(AdFreeStatus adFreeStatus, ConfigSource configSource) {
        this.adFreeStatus = adFreeStatus;
        this.configSource = configSource;
    }

    /** The upgrade config, or null until one was loaded. */
    public final UpgradeConfig getUpgradeConfig() {
        return (UpgradeConfig) configSource.get();
    }

    /** UpgradedState while the ad-free period runs, FreeState otherwise. */
    public final UpgradeState getUpgradeState() {
        return adFreeStatus.isAdFree() ? UpgradedState.instance : FreeState.instance;
    }
}
