package com.qualeren.sdk.internal.framework.database;

/**
 * Room type converters of the SDK database: string arrays are stored as one comma-joined text
 * column (the same form as TriggerConverters.joinTags), and read back by splitting on ",".
 */
public final class DbConverters {
    private DbConverters() {
    }

    /** null stays null. */
    public static String encode(String[] values) {
        return TriggerConverters.joinTags(values);
    }

    /** null stays null. */
    public static String[] decode(String value) {
        return TriggerConverters.splitTags(value);
    }
}
