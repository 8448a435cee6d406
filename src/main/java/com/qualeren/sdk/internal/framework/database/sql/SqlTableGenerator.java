package com.qualeren.sdk.internal.framework.database.sql;

/** Writes the SQL of the SDK database's tables for the database factory. */
public interface SqlTableGenerator {
}
