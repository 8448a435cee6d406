package com.qualeren.sdk.internal.framework.api.response;

import com.squareup.moshi.Json;

/**
 * One synced search suggestion: its uid (the suggested text), its rank and its categories.
 */
public final class ApiSuggestion implements SyncableResponse {
    @Json(name = "uid") public String uid;
    @Json(name = "rank") public Integer rank;
    @Json(name = "categories") public String[] categories;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiSuggestion() {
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
