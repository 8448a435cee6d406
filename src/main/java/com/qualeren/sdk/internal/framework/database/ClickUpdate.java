package com.qualeren.sdk.internal.framework.database;

/** New click count for the analytics row with the given rowid (a partial-entity update). */
public final class ClickUpdate {
    public final int rowId;
    public final int clicks;

    public ClickUpdate(int rowId, int clicks) {
        this.rowId = rowId;
        this.clicks = clicks;
    }
}
