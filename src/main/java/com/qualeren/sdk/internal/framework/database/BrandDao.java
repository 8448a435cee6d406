package com.qualeren.sdk.internal.framework.database;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one brand row in the search results (layout mocha_view_holder_search_brand):
 * the row itself, its thumbnail, subtitle and title. The same class is the brands DAO: built with
 * no views, Database_Impl sets its database and statements, and the searchers query through
 * database.
 */
public final class BrandDao {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    /** The database the brand queries run on (a RoomDatabase). */
    public Object database;
    /** Inserts brands rows. */
    public Object insertion;
    /** Inserts brands_categories rows. */
    public Object keyword;
    /** The shared brands delete statement. */
    public Object deletion;

    /** The DAO side, without views. */
    public BrandDao() {
        this(null, null, null, null);
    }

    public BrandDao(ConstraintLayout root, ImageView imageView, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
