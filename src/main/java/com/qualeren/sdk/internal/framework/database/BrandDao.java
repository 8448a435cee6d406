package com.qualeren.sdk.internal.framework.database;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one brand row in the search results (layout mocha_view_holder_search_brand):
 * the row itself, its thumbnail, subtitle and title. Only the row-binding side of this class is
 * written here; the brand DAO side its other callers name is not part of it yet.
 */
public final class BrandDao {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    public BrandDao(ConstraintLayout root, ImageView imageView, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
