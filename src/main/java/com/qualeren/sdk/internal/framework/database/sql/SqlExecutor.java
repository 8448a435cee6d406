package com.qualeren.sdk.internal.framework.database.sql;

/**
 * Formats search terms for an FTS5 MATCH expression that sits inside a single-quoted SQL literal:
 * each term becomes a quoted prefix query, with double quotes doubled for FTS and single quotes
 * doubled for SQL.
 */
public final class SqlExecutor {

    /** "it's" gives "it''s"* . */
    public final String formatTerm(String term) {
        return "\"" + term.replace("\"", "\"\"").replace("'", "''") + "\"*";
    }
}
