package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.Vibe;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One synced vibe (GIF, sticker or wallpaper pack item). metadata is its creatives list, stored as
 * JSON of METADATA_TYPE; tags are its search keywords.
 */
public final class ApiVibe implements SyncableResponse {
    public static final Type METADATA_TYPE = Types.newParameterizedType(List.class, Vibe.Creative.class);

    @Json(name = "uid") public String uid;
    @Json(name = "type") public String type;
    @Json(name = "timestamp") public Long timestamp;
    @Json(name = "title") public String title;
    @Json(name = "content") public String content;
    @Json(name = "priority") public Integer priority;
    @Json(name = "active") public Boolean active;
    @Json(name = "metadata") public List<Vibe.Creative> metadata;
    @Json(name = "tags") public String[] tags;
    @Json(name = "categories") public String[] categories;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiVibe() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }
}
