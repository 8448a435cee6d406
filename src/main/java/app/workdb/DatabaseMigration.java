/*
 * Room database callback whose behaviour depends on which constructor built it. The
 * DatabaseFactory constructor sets kind 1, which builds the full-text search tables and clears the
 * campaign sync preferences when the database is created. The SdkUtils constructor sets kind 0,
 * which prunes old workspec rows inside a transaction each time the database opens. The other
 * branch in each method only checks that db is not null.
 */
package app.workdb;

import kotlin.collections.CollectionsKt;
import mq.a_2;
import androidx.room.RoomDatabase;
import app.sdk.SdkUtils;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.util.Intrinsics;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.DatabaseFactory;
import com.qualeren.sdk.internal.framework.database.sql.FtsStatements;
import com.qualeren.sdk.internal.framework.database.sql.FtsTable;

import java.util.ArrayList;

public final class DatabaseMigration extends RoomDatabase.Callback {

    public final int kind;
    public final Object owner;

    /**
     * Kind 1 selects the table-building onCreate; for this kind, onOpen does nothing beyond the
     * null check.
     */
    public DatabaseMigration(DatabaseFactory owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkParameterNotNull(db, "db");
                DatabaseFactory factory = (DatabaseFactory) this.owner;
                String tokenizer = factory.stemmerResolver.tokenizer();
                Object[] args = new Object[0];
                a_2.a(args);
                Intrinsics.checkParameterNotNull(tokenizer, "tokenizer");
                // Create the full-text search tables, then reset the stored preference keys
                FtsTable[] tables = {new FtsTable("brands",
                        tokenizer,
                        new String[]{"title", "description", "root_domain", "search_terms", "hashtags", "keywords"}),
                        new FtsTable("products", tokenizer,
                        new String[]{"name", "short_name", "sector", "root_domain", "keywords"}),
                        new FtsTable("vibes", tokenizer,
                        new String[]{"name", "keywords"}),
                        new FtsTable("suggestions", tokenizer, new String[]{"uid"})};
                ArrayList list = new ArrayList<>();
                // The bound 4 matches the length of tables, so adding a table means changing both,
                // or the new table is never created.
                for (int i = 0; i < 4; i++) {
                    CollectionsKt.addAll(list, FtsStatements.create(tables[i]));
                }
                // Flattens every table's statements into one array, which runs in table order with
                // brands first.
                String[] statements = (String[]) list.toArray(new String[0]);
                for (String statement : statements) {
                    db.execSQL(statement);
                }
                ClientPreferences preferences = factory.preferences;
                SyncCampaign[] keys = SyncCampaign.values();
                // Removes every campaign's sync record, each with its own apply, so a newly created
                // database starts with none of them set.
                for (SyncCampaign key : keys) {
                    preferences.preferences.edit().remove(key.key).apply();
                }
                return;
            default:
                Intrinsics.checkParameterNotNull(db, "db");
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull(db, "db");
                db.beginTransaction();
                // Cutoff is now minus THRESHOLD_MILLIS; e.g. with now 10,000 and a threshold of
                // 1,000 the cutoff is 9,000, so a row with last_enqueue_time 8,000 and retention
                // 500 (sum 8,500) is deleted if its state is 2, 3 or 5 and no dependency makes it
                // a prerequisite of a work spec outside those states.
                try {
                    // Delete old work specs that no other work still depends on
                    db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                            + (System.currentTimeMillis() - WorkDatabasePruning.THRESHOLD_MILLIS)
                            + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return;
            default:
                Intrinsics.checkParameterNotNull(db, "db");
                return;
        }
    }

    /**
     * Kind 0 selects the pruning onOpen; for this kind, onCreate only checks db.
     */
    public DatabaseMigration(SdkUtils owner) {
        this.kind = 0;
        this.owner = owner;
    }
}
