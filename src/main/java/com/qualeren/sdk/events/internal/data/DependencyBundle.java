package com.qualeren.sdk.events.internal.data;

/**
 * The providers CampaignSyncFactory reads each time it builds a DataRefSyncer: the context, the
 * client preferences, the two sync APIs and the client config holder. Each holds a
 * javax.inject-style provider (ml.a_2).
 */
public final class DependencyBundle {
    public Object contextProvider;
    public Object preferencesProvider;
    public Object syncDataApiProvider;
    public Object syncDiffApiProvider;
    public Object clientConfigProvider;

    public DependencyBundle() {
    }
}
