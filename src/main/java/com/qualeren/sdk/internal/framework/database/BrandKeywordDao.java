package com.qualeren.sdk.internal.framework.database;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one product row in the search results (layout mocha_view_holder_search_product),
 * filled field by field after the row is inflated. Only the row-binding side of this class is
 * written here; the brand-keyword DAO side its other callers name is not part of it yet.
 */
public final class BrandKeywordDao {
    public ConstraintLayout root;
    public ImageView imageView;
    public TextView subtitleView;
    public TextView titleView;

    public BrandKeywordDao() {
    }
}
