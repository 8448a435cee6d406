/*
 * Implements the SDK banners interface by holding a database provider and a Moshi instance in
 * public fields.
 */
package com.qualeren.sdk.internal.repository.banners;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.storage.StorageProvider;

public final class BannerStore implements com.qualeren.sdk.MochaSdkBanners {
    public MochaDatabaseProvider database;
    public com.squareup.moshi.Moshi dataStore;
}
