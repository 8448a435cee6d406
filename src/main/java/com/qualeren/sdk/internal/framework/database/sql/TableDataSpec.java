package com.qualeren.sdk.internal.framework.database.sql;

/**
 * The description of the SDK database's full-text search tables (FtsTable) that SqlTableBuilder
 * turns into SQL. The database factory only keeps it; no member of it is read yet.
 */
public final class TableDataSpec implements TableData {
}
