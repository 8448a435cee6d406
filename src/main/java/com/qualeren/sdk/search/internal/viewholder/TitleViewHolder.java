/*
 * Wraps a title row whose view is the binding's owner TextView, keeping the binding and styles for
 * whoever fills it; it sets no listener or colour.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.widget.TextView;

import app.bridge.DataBridge2;

import com.qualeren.sdk.search.internal.theme.SearchStyles;

import n4.w1_2;

public final class TitleViewHolder extends w1_2 {
    public TitleViewHolder(DataBridge2 binding, SearchStyles styles) {
        super((TextView) binding.owner);
        this.binding = binding;
        this.styles = styles;
    }

    public final DataBridge2 binding;
    public final SearchStyles styles;
}
