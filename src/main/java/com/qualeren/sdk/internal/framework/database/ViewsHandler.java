package com.qualeren.sdk.internal.framework.database;

/** A row of WorkManager's preference table: a key and its long value (null when unset). */
public final class ViewsHandler {
    public final String key;
    public final Long value;

    public ViewsHandler(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
