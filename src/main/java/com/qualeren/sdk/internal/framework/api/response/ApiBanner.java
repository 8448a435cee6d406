package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.BannerEntity;
import com.squareup.moshi.Json;
import com.squareup.moshi.Moshi;

/**
 * One synced banner. It is stored whole, as its JSON, in the banners table; BannerEntity.toBanner
 * reads it back.
 */
public final class ApiBanner implements SyncableResponse {
    @Json(name = "uid") public String uid;
    @Json(name = "timestamp") public Long timestamp;
    @Json(name = "name") public String name;
    @Json(name = "imageUrl") public String imageUrl;
    @Json(name = "link") public String link;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiBanner() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }

    /** Throws MochaSdkException when uid is missing. */
    public final BannerEntity toEntity(Moshi moshi) throws MochaSdkException {
        if (uid == null) {
            throw new MochaSdkException("ApiBanner Missing: uid");
        }
        return new BannerEntity(0, uid, moshi.adapter(ApiBanner.class).toJson(this));
    }
}
