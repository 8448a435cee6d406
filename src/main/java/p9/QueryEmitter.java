package p9;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.emojipicker.EmojiDatabaseCache;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Emits the result of one emoji search as a Single. Kind 6 searches the bundled emoji-search
 * database of one language (first: the EmojiDatabaseCache, second: the language tag, third: the
 * query) and emits the matching emojis, in the database's order, without duplicates. A language
 * without a database emits an empty list.
 */
public final class QueryEmitter implements SingleOnSubscribe<List<String>> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public QueryEmitter(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void subscribe(SingleEmitter<List<String>> emitter) {
        try {
            EmojiDatabaseCache cache = (EmojiDatabaseCache) this.first;
            SQLiteDatabase db = (SQLiteDatabase) cache.databases.get((String) this.second);
            String query = ((String) this.third).trim().toLowerCase(Locale.ROOT);
            emitter.onSuccess(db == null || query.isEmpty() ? new ArrayList<String>() : search(db, query));
        } catch (Throwable th) {
            emitter.onError(th);
        }
    }

    /**
     * The database holds one keyword table; its emoji column is the one whose name contains
     * "emoji" and its keyword column the first one naming a keyword, word, name, tag or text.
     * Keywords starting with the query match.
     */
    private static List<String> search(SQLiteDatabase db, String query) {
        List<String> results = new ArrayList<>();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            String emojiColumn = null;
            String keywordColumn = null;
            try (Cursor columns = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
                int nameIndex = columns.getColumnIndexOrThrow("name");
                while (columns.moveToNext()) {
                    String column = columns.getString(nameIndex);
                    String lower = column.toLowerCase(Locale.ROOT);
                    if (emojiColumn == null && lower.contains("emoji")) {
                        emojiColumn = column;
                    } else if (keywordColumn == null && (lower.contains("keyword") || lower.contains("word")
                            || lower.contains("name") || lower.contains("tag") || lower.contains("text"))) {
                        keywordColumn = column;
                    }
                }
            }
            if (emojiColumn == null || keywordColumn == null) {
                continue;
            }
            String sql = "SELECT " + quote(emojiColumn) + " FROM " + quote(table)
                    + " WHERE " + quote(keywordColumn) + " LIKE ?";
            try (Cursor cursor = db.rawQuery(sql, new String[]{query + "%"})) {
                while (cursor.moveToNext()) {
                    String emoji = cursor.getString(0);
                    if (emoji != null && !results.contains(emoji)) {
                        results.add(emoji);
                    }
                }
            }
            break;
        }
        return results;
    }

    /** An SQL identifier in double quotes, with embedded quotes doubled. */
    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
