/*
 * The abstract base of the brand, product and suggestion searchers. search drives the spellfix
 * loop and FtsSearchQuery, while subclasses supply the column lookup, row mapping and scoring.
 * proxy and sqlExecutor must be assigned before any search with terms, or the search throws.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import collections.CollectionUtilsKt;
import collections.EmptyList;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import app.util.Intrinsics;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Base query object. Generates and executes the search query.
 */
public abstract class SearchExecutor {

    /**
     * Used both by the spellfix iterator and by FtsSearchQuery to run the query.
     */
    public MochaDatabaseProvider proxy;
    public SqlExecutor sqlExecutor;

    /**
     * Empty terms return the shared empty list without touching the database or checking proxy.
     */
    @SuppressWarnings("unchecked")
    public final List search(FtsQuery queryTable, Collection terms, Set categories, Integer limit, Double maxScore) {
        Intrinsics.checkParameterNotNull(terms, "terms");
        "Searching: ".concat(CollectionUtilsKt.joinToString((Iterable) terms, null, null, null, null, 63));
        Logger.log(new Object[0]);

        List list2;
        if (terms.isEmpty()) {
            list2 = EmptyList.INSTANCE;
        } else {
            MochaDatabaseProvider proxy = this.proxy;
            if (proxy == null) {
                Intrinsics.throwUninitialized("proxy");
                throw null;
            }
            FtsSearchQuery searchQueryCallback = new FtsSearchQuery(this, queryTable, categories, limit, maxScore);
            String table = queryTable.table;
            Intrinsics.checkParameterNotNull(table, "table");
            // Yields successive batches of spell-fixed terms for the table, and each batch is
            // searched in turn.
            SpellfixCombinationIterator processor = new SpellfixCombinationIterator(proxy, table, terms);
            ArrayList parts = new ArrayList();
            list2 = parts;
            // Stop at the first batch of spell-fixed terms that yields results.
            while (parts.isEmpty() && processor.hasNext()) {
                // For example, if the first batch returns nothing and the second returns 4 rows,
                // those 4 rows are returned and later batches are never searched.
                parts.addAll(
                        (Collection) searchQueryCallback.invoke(processor.next()));
            }
        }
        return list2;
    }

    /**
     * Called once per cursor before any mapRow; its result is passed back to mapRow for every row.
     */
    public abstract Object createColumns(Cursor cursor);

    public abstract double scoreOf(Object data);

    public abstract Object mapRow(Cursor cursor, Object columns);
}
