/*
 * Room insertion adapter serving two tables, chosen by the kind given at construction: products
 * for ProductEntity and products_categories for ProductCategoryEntity. createQuery supplies the
 * SQL text and bind fills its numbered parameters from one entity, in the same column order.
 * Database_Impl creates one adapter of each kind for the product DAO.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductEntityInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0: products, otherwise products_categories
    public final int kind;

    public ProductEntityInsertAdapter(RoomDatabase database, int a) {
        super(database);
        this.kind = a;
    }

    /**
     * Both statements use INSERT OR REPLACE, so a row whose key already exists is replaced instead
     * of raising a conflict. nullif(?, 0) turns a bound id of 0 into NULL, letting SQLite assign
     * the next rowid; a nonzero id such as 7 overwrites row 7.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `products` (`rowid`,`uid`,`name`,`short_name`,`sector`,`price`,`link`,`offer_label`,`mocha_rank`,`root_domain`,`site`,`thumbnail`,`logo`,`keywords`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `products_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * The entity is cast by kind with no type check, so passing a ProductCategoryEntity to a kind
     * 0 adapter throws ClassCastException. Parameter indexes are 1-based and must match the column
     * list in createQuery.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                ProductEntity productEntity = (ProductEntity) entity;
                statement.bindLong(1, (long) productEntity.id);
                // Each nullable String goes through the same null branch, because bindString on
                // Android rejects null.
                String str = productEntity.uid;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = productEntity.name;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = productEntity.shortName;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = productEntity.sector;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                String str5 = productEntity.price;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                String str6 = productEntity.link;
                if (str6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str6);
                }
                String str7 = productEntity.offerLabel;
                if (str7 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str7);
                }
                // vendorRank is an int bound into the mocha_rank column, so it needs no null
                // branch.
                statement.bindLong(9, (long) productEntity.vendorRank);
                String str8 = productEntity.rootDomain;
                if (str8 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str8);
                }
                String str9 = productEntity.site;
                if (str9 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str9);
                }
                String str10 = productEntity.thumbnail;
                if (str10 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str10);
                }
                String str11 = productEntity.logo;
                if (str11 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str11);
                }
                // keywords are stored as one string produced by TriggerConverters.joinTags; a null
                // result becomes SQL NULL.
                String joinTags = TriggerConverters.joinTags(productEntity.keywords);
                if (joinTags == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, joinTags);
                }
                return;
            // Any kind other than 0 lands here, not only 1.
            default:
                ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) entity;
                statement.bindLong(1, (long) productCategoryEntity.id);
                String str12 = productCategoryEntity.category;
                if (str12 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str12);
                }
                // productId fills the rowid column, linking the category to its product row.
                statement.bindLong(3, (long) productCategoryEntity.productId);
                return;
        }
    }
}
