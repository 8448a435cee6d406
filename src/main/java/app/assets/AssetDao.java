/*
 * Writes Asset rows through an anonymous insert adapter built over the given database. The
 * adapter's d returns the SQL text and its i binds one entity's fields into that statement, using
 * bindText for every column.
 */
package app.assets;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import o4.i0_2;
import o4.n_2;

/**
 * DAO of the assets table: TaskRunner reads rows through database and writes them through
 * insertAdapter (thumbnails stored as one newline-separated string).
 */
public final class AssetDao {
    public final i0_2 database;
    public final n_2 insertAdapter;

    public AssetDao(i0_2 database) {
        this.database = database;
        this.insertAdapter = new n_2(database, 0) {
            @Override
            public String d() {
                // OR REPLACE lets an insert that meets a uniqueness conflict replace the stored
                // row; rowid is not listed, so SQLite picks it.
                return "INSERT OR REPLACE INTO `assets` (`type`,`created`,`text`,`image_url`,`url`,`youtube_id`,`youtube_title`,`youtube_thumbnails`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                Asset asset = (Asset) entity;
                // Indexes are 1-based and follow the column order in d, from type at 1 to
                // youtube_thumbnails at 8.
                bindText(statement, 1, asset.type);
                bindText(statement, 2, asset.created);
                bindText(statement, 3, asset.text);
                bindText(statement, 4, asset.imageUrl);
                bindText(statement, 5, asset.url);
                bindText(statement, 6, asset.youtubeId);
                bindText(statement, 7, asset.youtubeTitle);
                List thumbnails = asset.youtubeThumbnails;
                // For example ["a.jpg", "b.jpg"] is stored as "a.jpg\nb.jpg"; an empty list is
                // stored as "", unlike null, which is stored as NULL.
                bindText(statement, 8, thumbnails == null ? null : String.join("\n", (List<String>) thumbnails));
            }
        };
    }

    /**
     * A null value is bound with bindNull so the column holds SQL NULL rather than text.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
