package com.qualeren.sdk.internal.framework.database.sql;

/** The description of the SDK database's synced tables that the database factory is built with. */
public interface TableData {
}
