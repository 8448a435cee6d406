/*
 * Value object linking a brand category name to a row id, which BrandInsertionAdapter binds into
 * the brands_categories table. The id is fixed at 0, and that adapter's nullif(?, 0) turns it into
 * NULL on insert.
 */
package com.qualeren.sdk.internal.framework.database;

public final class BrandCategoryEntity {
    public final int id;
    public final String category;
    public final int rowid;

    public BrandCategoryEntity(String category, int rowid) {
        gg.h_2.i(category, "category");

        id = 0;

        this.category = category;
        this.rowid = rowid;
    }

    @Override
    public int hashCode() {
        int hash = id * 31;
        hash = (hash + category.hashCode()) * 31;
        // With id always 0 this reduces to category.hashCode() * 31 + rowid; e.g. category "a"
        // (hash 97) with rowid 5 gives 3007 + 5 = 3012.
        return hash + rowid;
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("BrandCategoryEntity(id=");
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

        if (!(other instanceof BrandCategoryEntity))
            return false;

        BrandCategoryEntity ents = (BrandCategoryEntity)other;
        // Every constructed instance has id 0, so in practice equality turns on category and
        // rowid.
        if (this.id != ents.id) {
            return false;
        }

        if (!gg.h_2.b(this.category, ents.category)) {
            return false;
        }

        if (this.rowid != ents.rowid) {
            return false;
        }

        return true;
    }
}
