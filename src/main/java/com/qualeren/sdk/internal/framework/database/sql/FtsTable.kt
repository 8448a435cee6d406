/*
 * Describes a full-text-search table by its name, tokenizer and column array, and derives a fixed
 * rowid column name and a companion table name with "_fts" appended. equals and hashCode cover
 * every property and compare the column array by content, so instances built from equal values
 * match.
 */
package com.qualeren.sdk.internal.framework.database.sql

internal class FtsTable(
    val name: String,
    val tokenizer: String,
    val columns: Array<String>,
) {
    val rowIdColumn: String = "rowid"
    /**
     * For name "notes" this is "notes_fts".
     */
    val ftsTableName: String = "${name}_fts"

    override fun toString() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FtsTable
        if (name != other.name) return false
        if (tokenizer != other.tokenizer) return false
        if (rowIdColumn != other.rowIdColumn) return false
        if (!columns.contentEquals(other.columns)) return false
        if (ftsTableName != other.ftsTableName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tokenizer.hashCode()
        result = 31 * result + rowIdColumn.hashCode()
        result = 31 * result + columns.contentHashCode()
        result = 31 * result + ftsTableName.hashCode()
        return result
    }
}
