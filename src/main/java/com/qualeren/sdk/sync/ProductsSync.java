/*
 * Keeps the local products table and its category rows in step with synced ApiProduct data by
 * overriding the DataSyncTask hooks. insertRows maps each product to a ProductEntity and writes
 * them. It then pairs the returned row ids by position with the input products to build
 * ProductCategoryEntity rows, which it writes in a second block. updateRows reuses that path, and
 * deleteRows removes rows by uid with one bound value per element. clearData also clears
 * products_fts, and onDatabaseOpened refills products_spellfix from products_vocab.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiProduct;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.ProductCategoryEntity;
import com.qualeren.sdk.internal.framework.database.ProductEntity;
import com.qualeren.sdk.internal.framework.database.WorkQueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync products to the local database using insert, update, and delete.
 */
public final class ProductsSync extends DataSyncTask {

    /**
     * The four arguments go unchanged to DataSyncTask; this class adds no state of its own.
     */
    public ProductsSync(final SyncCampaign dataDependencies, final Class dataClass, final boolean flag,
            final Function0 action) {
        super(dataDependencies, dataClass, flag, action);
    }

    /**
     * Empties the products table in one transaction. The statement taken from states
     * is passed back to it in the outer finally, even if the delete or the transaction calls
     * throw.
     */
    @Override
    public final void clearData(final Database database) {
        gg.h_2.i(database, "database");
        final WorkQueryBuilder queryBuilder = database.getWorkQueryBuilder();
        ((o4.i0_2) queryBuilder.ids).b();
        final androidx.sqlite.db.SupportSQLiteStatement statement = ((m.d_2) queryBuilder.states).c();
        try {
            ((o4.i0_2) queryBuilder.ids).c();
            try {
                statement.executeUpdateDelete();
                ((o4.i0_2) queryBuilder.ids).r();
            } finally {
                ((o4.i0_2) queryBuilder.ids).l();
            }
        } finally {
            ((m.d_2) queryBuilder.states).h(statement);
        }

        // Sits outside both try blocks, after the statement is handed back, so it runs only when
        // the delete and the calls around it did not throw.
        fts.FtsTableCleaner.clear(database, "products_fts");
    }

    @Override
    public final void deleteRows(final Database database, final List data) {
        gg.h_2.i(database, "database");
        gg.h_2.i(data, "data");
        final WorkQueryBuilder queryBuilder = database.getWorkQueryBuilder();
        ((o4.i0_2) queryBuilder.ids).b();
        final StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM products WHERE uid IN (");
        // The statement is built fresh on each call because its text depends on the list: the loop
        // below binds data.size() values at indexes 1 through n.
        hm.f0_2.k(data.size(), builder);
        final String sql = builder.append(")").toString();
        final androidx.sqlite.db.SupportSQLiteStatement statement = ((o4.i0_2) queryBuilder.ids).e(sql);
        int index = 1;
        // Binds in list order from index 1, and a null uid is bound as SQL NULL, which matches no
        // row in an IN test. For ["a", null, "c"], indexes 1 and 3 get the strings, index 2 gets
        // NULL, and only rows a and c can be removed.
        for (final String uid : (List<String>) data) {
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        ((o4.i0_2) queryBuilder.ids).c();
        try {
            // Runs only after every value has been bound; the finally call below runs even if this
            // throws.
            statement.executeUpdateDelete();
            ((o4.i0_2) queryBuilder.ids).r();
        } finally {
            ((o4.i0_2) queryBuilder.ids).l();
        }
    }

    @Override
    public final void insertRows(final Database database, final List data) {
        try {
            gg.h_2.i(database, "database");
            gg.h_2.i(data, "data");
            // Gathers category rows from all products so they can be written in one batch once
            // every product row has an id.
            final List<ProductCategoryEntity> allProductCategories = new ArrayList<>();
            final WorkQueryBuilder productsQueryBuilder = database.getWorkQueryBuilder();
            final Iterable<ApiProduct> apiProducts = (Iterable<ApiProduct>) data;

            final List<ProductEntity> productEntities = new ArrayList<>(ol.q_2.G1(apiProducts, 10));
            // Each uid is checked while entities are built, before any write, so one missing uid
            // aborts the whole batch with nothing inserted. A null mochaRank becomes 0, and
            // missing creatives leave thumbnail and logo null.
            for (final ApiProduct apiProduct : apiProducts) {
                if (apiProduct.uid == null) {
                    throw new MochaSdkException("ApiProduct Missing: uid");
                }
                productEntities.add(new ProductEntity(
                        0,
                        apiProduct.uid,
                        apiProduct.name,
                        apiProduct.shortName,
                        apiProduct.sector,
                        apiProduct.price,
                        apiProduct.link,
                        apiProduct.offerLabel,
                        apiProduct.mochaRank != null ? apiProduct.mochaRank : 0,
                        apiProduct.rootDomain,
                        apiProduct.site,
                        apiProduct.creatives != null ? apiProduct.creatives.thumbnail : null,
                        apiProduct.creatives != null ? apiProduct.creatives.logo : null,
                        apiProduct.keywords
                ));
            }

            ((o4.i0_2) productsQueryBuilder.ids).b();
            ((o4.i0_2) productsQueryBuilder.ids).c();
            final java.util.List productIds;
            try {
                // Room's insertAndReturnIdsList gives one row id per entity in list order, which
                // is what lets the loop below use productIds.get(index) for the product at the
                // same position.
                productIds = ((androidx.room.EntityInsertionAdapter) productsQueryBuilder.uniqueNames).insertAndReturnIdsList(productEntities);
                ((o4.i0_2) productsQueryBuilder.ids).r();
            } finally {
                ((o4.i0_2) productsQueryBuilder.ids).l();
            }

            int index = 0;
            // Second pass over the same Iterable, which must yield the same order as the first.
            // With product A having categories ["x", "y"], product B having none, and ids [7, 8],
            // the entities built are ("x", 7) and ("y", 7). B adds nothing, but index still
            // advances past it.
            for (final ApiProduct product : apiProducts) {
                final int productId = (int) ((Number) productIds.get(index)).longValue();
                List<ProductCategoryEntity> productCategories = null;

                if (product.categories != null) {
                    productCategories = new ArrayList<>(product.categories.length);
                    for (final String category : product.categories) {
                        productCategories.add(new ProductCategoryEntity(
                                category,
                                productId
                        ));
                    }
                    productCategories = ol.t_2.y2(productCategories);
                }

                if (productCategories != null) {
                    allProductCategories.addAll(productCategories);
                }

                index++;
            }

            // This block is separate from the product write, so if it fails the products already
            // written stay. It is skipped when no product had categories.
            if (!allProductCategories.isEmpty()) {
                final WorkQueryBuilder queryBuilder = database.getWorkQueryBuilder();
                ((o4.i0_2) queryBuilder.ids).b();
                ((o4.i0_2) queryBuilder.ids).c();
                try {
                    ((androidx.room.EntityInsertionAdapter) queryBuilder.tags).insert(allProductCategories);
                    ((o4.i0_2) queryBuilder.ids).r();
                } finally {
                    ((o4.i0_2) queryBuilder.ids).l();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, MochaSdkException included, leaves the method as is, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void updateRows(final Database database, final List data) {
        gg.h_2.i(database, "database");
        gg.h_2.i(data, "data");

        // Updates go through the insert path; how an existing uid is handled rests with the
        // insertion adapter, not with code here.
        insertRows(database, data);
    }

    @Override
    public final void onDatabaseOpened(final Database database) {
        gg.h_2.i(database, "database");
        final String tableName = "products";
        // All three table names derive from tableName: products_spellfix, products_spellfix_vocab
        // and products_vocab.
        final String deleteSpellfixSql = "DELETE FROM " + tableName + "_spellfix";
        final String deleteVocabSql = "DELETE FROM " + tableName + "_spellfix_vocab";
        final String insertSpellFixSql = "INSERT INTO " + tableName
                                         + "_spellfix(word, rank) SELECT term, cnt FROM "
                                         + tableName + "_vocab";

        // products_spellfix is emptied before it is refilled from the term and cnt columns of
        // products_vocab, so each open replaces its words rather than appending to them; the three
        // statements are not wrapped together here.
        database.e(deleteSpellfixSql).execute();
        database.e(deleteVocabSql).execute();
        database.e(insertSpellFixSql).execute();
    }

    // Rethrows checked exceptions such as MochaSdkException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
