package com.qualeren.sdk.internal.repository.banners;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import store.DataStore;

/**
 * Both fields start null and nothing here assigns them, so the owner must set them before use.
 */
public final class BannerStore {
    public MochaDatabaseProvider database;
    public DataStore dataStore;
}
