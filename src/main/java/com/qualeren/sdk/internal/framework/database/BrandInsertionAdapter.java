/*
 * d returns INSERT OR REPLACE text and i binds one entity's fields to its placeholders, with one
 * switch on kind choosing the branch in each, so the two branches must stay in step on column
 * order. Because of OR REPLACE, a row that clashes on a unique or primary key is replaced instead
 * of rejected. i casts its argument to the entity type the kind implies, so handing it the other
 * type throws ClassCastException.
 */
package com.qualeren.sdk.internal.framework.database;

/**
 * Insertion adapter for brands (kind 0) and brand categories (any other kind).
 */
public final class BrandInsertionAdapter extends o4.n_2 {

    public BrandInsertionAdapter(o4.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch(kind) {
            case 0:
                // nullif(?, 0) turns a bound rowid of 0 into NULL, letting SQLite pick a fresh
                // rowid; any other value is used as given and, with OR REPLACE, overwrites the row
                // that already holds it.
                return "INSERT OR REPLACE INTO `brands` (`rowid`,`uid`,`type`,`title`,`short_name`,`link`,`offer_label`,`description`,`mocha_rank`,`root_domain`,`site`,`thumbnail`,`icons`,`search_terms`,`hashtags`,`keywords`,`search_url`,`recommendable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        // Here the first placeholder is id; every BrandCategoryEntity carries id 0, so nullif
        // always stores it as NULL.
        return "INSERT OR REPLACE INTO `brands_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void i(androidx.sqlite.db.SupportSQLiteStatement sqlitestatement, Object entity) {
        switch(kind) {
            case 0: {
                BrandEntity brandEntity = (BrandEntity) entity;
                // Placeholders 1 to 18 follow the column order of the kind-0 SQL, and each
                // nullable string field binds NULL when the field is null.
                sqlitestatement.bindLong(1, brandEntity.id);
                if (brandEntity.uid == null) {
                    sqlitestatement.bindNull(2);
                } else {
                    sqlitestatement.bindString(2, brandEntity.uid);
                }

                if (brandEntity.type == null) {
                    sqlitestatement.bindNull(3);
                } else {
                    sqlitestatement.bindString(3, brandEntity.type);
                }

                if (brandEntity.title == null) {
                    sqlitestatement.bindNull(4);
                } else {
                    sqlitestatement.bindString(4, brandEntity.title);
                }

                if (brandEntity.shortName == null) {
                    sqlitestatement.bindNull(5);
                } else {
                    sqlitestatement.bindString(5, brandEntity.shortName);
                }

                if (brandEntity.link == null) {
                    sqlitestatement.bindNull(6);
                } else {
                    sqlitestatement.bindString(6, brandEntity.link);
                }

                if (brandEntity.offerLabel == null) {
                    sqlitestatement.bindNull(7);
                } else {
                    sqlitestatement.bindString(7, brandEntity.offerLabel);
                }

                if (brandEntity.description == null) {
                    sqlitestatement.bindNull(8);
                } else {
                    sqlitestatement.bindString(8, brandEntity.description);
                }

                sqlitestatement.bindLong(9, brandEntity.mochaRank);
                if (brandEntity.rootDomain == null) {
                    sqlitestatement.bindNull(10);
                } else {
                    sqlitestatement.bindString(10, brandEntity.rootDomain);
                }

                if (brandEntity.site == null) {
                    sqlitestatement.bindNull(11);
                } else {
                    sqlitestatement.bindString(11, brandEntity.site);
                }

                if (brandEntity.thumbnail == null) {
                    sqlitestatement.bindNull(12);
                } else {
                    sqlitestatement.bindString(12, brandEntity.thumbnail);
                }

                com.squareup.moshi.Moshi moshi = TriggerConverters.moshi;
                // The four list columns (icons, search_terms, hashtags, keywords) store the string
                // TriggerConverters.fromList returns, binding NULL when that result is null; str2
                // is reused for each of them.
                String str2 = TriggerConverters.fromList(brandEntity.icons);
                if (str2 == null) {
                    sqlitestatement.bindNull(13);
                } else {
                    sqlitestatement.bindString(13, str2);
                }
                str2 = TriggerConverters.fromList(brandEntity.searchTerms);
                if (str2 == null) {
                    sqlitestatement.bindNull(14);
                } else {
                    sqlitestatement.bindString(14, str2);
                }

                str2 = TriggerConverters.fromList(brandEntity.hashtags);
                if (str2 == null) {
                    sqlitestatement.bindNull(15);
                } else {
                    sqlitestatement.bindString(15, str2);
                }

                str2 = TriggerConverters.fromList(brandEntity.keywords);
                if (str2 == null) {
                    sqlitestatement.bindNull(16);
                } else {
                    sqlitestatement.bindString(16, str2);
                }
                if (brandEntity.searchUrl == null) {
                    sqlitestatement.bindNull(17);
                } else {
                    sqlitestatement.bindString(17, brandEntity.searchUrl);
                }

                // recommendable has three states: true binds 1, false binds 0 and null binds NULL,
                // so a missing value stays distinct from false in the table.
                Boolean flag = brandEntity.recommendable;
                Integer integer1;
                if(flag == null) {
                    integer1 = null;
                } else {
                    integer1 = flag.booleanValue() ? 1 : 0;
                }
                if(integer1 == null) {
                    sqlitestatement.bindNull(18);
                } else {
                    sqlitestatement.bindLong(18, integer1.intValue());
                }

                return;
            }

            default: {
                BrandCategoryEntity brandCategoryEntity = (BrandCategoryEntity)entity;
                // Binds id, category and rowid at positions 1 to 3, matching the brands_categories
                // column list that d returns for the same kind.
                sqlitestatement.bindLong(1, ((BrandCategoryEntity) (brandCategoryEntity)).id);
                if(((BrandCategoryEntity) (brandCategoryEntity)).category == null)
                    sqlitestatement.bindNull(2);
                else
                    sqlitestatement.bindString(2, ((BrandCategoryEntity) (brandCategoryEntity)).category);
                sqlitestatement.bindLong(3, ((BrandCategoryEntity) (brandCategoryEntity)).rowid);

            }
        }
    }

    /**
     * Set once in the constructor; 0 selects the brands branch in both d and i, and every other
     * value selects the categories branch.
     */
    public final int kind;
}
