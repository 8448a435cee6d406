/*
 * Provides the INSERT OR REPLACE text (d) and the parameter binding (i) for a SuggestionEntity or
 * a SuggestionCategoryEntity, with one switch on kind choosing the branch in both, so their column
 * orders must match. SuggestionRepository's database constructor creates one instance for each
 * kind.
 */
package com.qualeren.sdk.internal.framework.database;

/**
 * Insertion adapter for suggestions (kind 0) and suggestion categories (any other kind).
 */
public final class SuggestionInsertionAdapter extends o4.n_2 {

    @Override
    public final String d() {
        switch(kind) {
            case 0:
                // A rowid of 0 becomes NULL through nullif, so SQLite assigns a new rowid, while
                // an existing rowid replaces that suggestion row.
                return "INSERT OR REPLACE INTO `suggestions` (`rowid`,`uid`,`value`) VALUES (nullif(?, 0),?,?)";
        }

        return "INSERT OR REPLACE INTO `suggestions_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void i(androidx.sqlite.db.SupportSQLiteStatement sqlitestatement, Object suggestionEntity) {
        switch(kind) {
            case 0: {
                // The argument is cast to the type the kind implies, so a mismatched entity throws
                // ClassCastException before anything is bound.
                suggestionEntity = (SuggestionEntity)suggestionEntity;
                sqlitestatement.bindLong(1, ((SuggestionEntity) (suggestionEntity)).id);
                if(((SuggestionEntity) (suggestionEntity)).uid == null)
                    sqlitestatement.bindNull(2);
                else
                    sqlitestatement.bindString(2, ((SuggestionEntity) (suggestionEntity)).uid);
                sqlitestatement.bindLong(3, ((SuggestionEntity) (suggestionEntity)).value);

                return;
            }

            default: {
                suggestionEntity = (SuggestionCategoryEntity)suggestionEntity;
                sqlitestatement.bindLong(1, ((SuggestionCategoryEntity) (suggestionEntity)).id);
                if(((SuggestionCategoryEntity) (suggestionEntity)).category == null)
                    sqlitestatement.bindNull(2);
                else
                    sqlitestatement.bindString(2, ((SuggestionCategoryEntity) (suggestionEntity)).category);
                // This rowid is the suggestion rowid that searchSuggestionsByCategories joins on.
                sqlitestatement.bindLong(3, ((SuggestionCategoryEntity) (suggestionEntity)).rowid);

            }
        }
    }

    public SuggestionInsertionAdapter(o4.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    public final int kind;
}
