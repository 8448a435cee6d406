package com.qualeren.sdk.internal.framework.database.sql;

/**
 * Writes the SQL that creates the SDK database's full-text search tables (FtsTable). The database
 * factory only keeps it; no member of it is read yet.
 */
public final class SqlTableBuilder implements SqlTableGenerator {
}
