package com.qualeren.sdk.internal.framework.database.sql;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one FTS search: the base table, its FTS5 table and category table (all joined on
 * rowid), the scored columns with their bm25 weights (in the FTS table's column order), extra
 * columns to select, the optional mocha_rank penalty (factor and offset) and, when set, the only
 * columns terms are matched against.
 */
public final class FtsQuery {
    public final String table;
    public final String ftsTable;
    public final String categoryTable;
    public final LinkedHashMap columnWeights;
    public final String[] extraColumns;
    public final Double penaltyFactor;
    public final Integer penaltyOffset;
    public final List matchColumns;
    public final String idColumn = "rowid";

    public FtsQuery(String table, String ftsTable, String categoryTable, Map columnWeights,
            String[] extraColumns, Double penaltyFactor, Integer penaltyOffset, List matchColumns) {
        this.table = table;
        this.ftsTable = ftsTable;
        this.categoryTable = categoryTable;
        this.columnWeights = new LinkedHashMap(columnWeights);
        this.extraColumns = extraColumns;
        this.penaltyFactor = penaltyFactor;
        this.penaltyOffset = penaltyOffset;
        this.matchColumns = matchColumns;
    }
}
