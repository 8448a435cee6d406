package com.qualeren.sdk.internal.framework.database;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one product row in the search results (layout mocha_view_holder_search_product),
 * filled field by field after the row is inflated. The same class is the brands_keywords DAO:
 * Database_Impl sets its database and statements, and the searchers query through database.
 */
public final class BrandKeywordDao {
    public ConstraintLayout root;
    public ImageView imageView;
    public TextView subtitleView;
    public TextView titleView;

    /** The database the keyword queries run on (a RoomDatabase). */
    public Object database;

    // Filled when this holder serves as a Java type resolver (EventsSourceBuilder): the resolver
    // context, its type parameter resolver, the raw projection helper and the upper-bound eraser.
    public Object owner;
    public Object typeResolver;
    public Object helpers;
    public Object enhancer;
    /** Inserts brands_keywords rows. */
    public Object insertion;
    /** Deletes brands_keywords rows. */
    public Object deletion;
    /** The shared brands_keywords statement. */
    public Object query;

    public BrandKeywordDao() {
    }
}
