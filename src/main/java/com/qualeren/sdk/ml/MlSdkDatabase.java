package com.qualeren.sdk.ml;

import android.database.Cursor;

/**
 * Read access the ML SDK gets to the host SDK's database: runs a raw SQL query with its bound
 * arguments and returns the cursor.
 */
public interface MlSdkDatabase {
    Cursor query(String sql, String[] args);
}
