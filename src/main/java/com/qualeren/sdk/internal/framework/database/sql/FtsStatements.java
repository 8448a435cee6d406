package com.qualeren.sdk.internal.framework.database.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SQL that sets up full-text search over a content table: an FTS4 table that takes
 * its text from the content table, filled from the rows already there, and triggers that keep it
 * in step with later inserts, updates and deletes. Names come from the table description, never
 * from user input.
 */
public final class FtsStatements {
    private FtsStatements() {
    }

    public static List<String> create(FtsTable table) {
        String content = table.getName();
        String fts = table.getFtsTableName();
        String rowId = table.getRowIdColumn();
        String[] columns = table.getColumns();
        StringBuilder columnList = new StringBuilder();
        StringBuilder newValues = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                columnList.append(", ");
                newValues.append(", ");
            }
            columnList.append('`').append(columns[i]).append('`');
            newValues.append("NEW.`").append(columns[i]).append('`');
        }
        ArrayList<String> statements = new ArrayList<>();
        statements.add("CREATE VIRTUAL TABLE IF NOT EXISTS `" + fts + "` USING FTS4(" + columnList
                + ", tokenize=" + table.getTokenizer() + ", content=`" + content + "`)");
        statements.add("INSERT INTO `" + fts + "`(`" + fts + "`) VALUES ('rebuild')");
        // Before an update or delete the old text leaves the index; after an insert or update the
        // new text enters it.
        statements.add("CREATE TRIGGER IF NOT EXISTS " + fts + "_BEFORE_UPDATE BEFORE UPDATE ON `" + content
                + "` BEGIN DELETE FROM `" + fts + "` WHERE `docid`=OLD.`" + rowId + "`; END");
        statements.add("CREATE TRIGGER IF NOT EXISTS " + fts + "_BEFORE_DELETE BEFORE DELETE ON `" + content
                + "` BEGIN DELETE FROM `" + fts + "` WHERE `docid`=OLD.`" + rowId + "`; END");
        statements.add("CREATE TRIGGER IF NOT EXISTS " + fts + "_AFTER_UPDATE AFTER UPDATE ON `" + content
                + "` BEGIN INSERT INTO `" + fts + "`(`docid`, " + columnList + ") VALUES (NEW.`" + rowId + "`, "
                + newValues + "); END");
        statements.add("CREATE TRIGGER IF NOT EXISTS " + fts + "_AFTER_INSERT AFTER INSERT ON `" + content
                + "` BEGIN INSERT INTO `" + fts + "`(`docid`, " + columnList + ") VALUES (NEW.`" + rowId + "`, "
                + newValues + "); END");
        // Without the spellfix1 extension (see the README) the spellfix tables are plain tables,
        // and the vocabulary the sync refills them from is FTS4's own (fts4aux, as fts5vocab's
        // term and cnt).
        statements.add("CREATE TABLE IF NOT EXISTS `" + content + "_spellfix` (`word` TEXT, `rank` INTEGER)");
        statements.add("CREATE TABLE IF NOT EXISTS `" + content + "_spellfix_vocab` (`word` TEXT)");
        statements.add("CREATE VIRTUAL TABLE IF NOT EXISTS `" + fts + "_terms` USING fts4aux(`" + fts + "`)");
        statements.add("CREATE VIEW IF NOT EXISTS `" + content + "_vocab` AS SELECT `term`, `occurrences` AS `cnt` FROM `"
                + fts + "_terms` WHERE `col` = '*'");
        return statements;
    }
}
