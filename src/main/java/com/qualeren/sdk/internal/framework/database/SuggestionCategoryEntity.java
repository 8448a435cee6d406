/*
 * Value object pairing a category name with the rowid of a suggestion: SuggestionRepository joins
 * suggestions_categories to suggestions on that rowid. The id is fixed at 0, which the insert's
 * nullif(?, 0) stores as NULL.
 */
package com.qualeren.sdk.internal.framework.database;

public final class SuggestionCategoryEntity {

    public final int id;
    public final String category;
    public final int rowid;

    public SuggestionCategoryEntity(String category, int rowid) {
        gg.h_2.i(category, "category");

        id = 0;

        this.category = category;
        this.rowid = rowid;
    }

    @Override
    public int hashCode() {
        int hash = id * 31;
        hash = (hash + category.hashCode()) * 31;
        // With id always 0 this is category.hashCode() * 31 + rowid; e.g. category "a" (hash 97)
        // with rowid 2 gives 3007 + 2 = 3009.
        return hash + rowid;
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("SuggestionCategoryEntity(id=");
        stringbuilder.append(id);
        stringbuilder.append(", category=");
        stringbuilder.append(category);
        stringbuilder.append(", rowid=");
        stringbuilder.append(rowid);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SuggestionCategoryEntity))
            return false;

        SuggestionCategoryEntity ents = (SuggestionCategoryEntity)other;
        // id is 0 for every constructed instance, so equality rests on category and rowid.
        if (id != ents.id) {
            return false;
        }

        if (!gg.h_2.b(category, ents.category)) {
            return false;
        }

        if (rowid != ents.rowid) {
            return false;
        }

        return true;
    }
}
