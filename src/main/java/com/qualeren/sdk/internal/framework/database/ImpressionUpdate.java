package com.qualeren.sdk.internal.framework.database;

/** New impression count for the analytics row with the given rowid (a partial-entity update). */
public final class ImpressionUpdate {
    public final int rowId;
    public final int impressions;

    public ImpressionUpdate(int rowId, int impressions) {
        this.rowId = rowId;
        this.impressions = impressions;
    }
}
