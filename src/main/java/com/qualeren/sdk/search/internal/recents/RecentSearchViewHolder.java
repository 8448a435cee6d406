/*
 * Keeps the row binding so onBindViewHolder can reach its views, and hands the root LinearLayout
 * to the superclass constructor.
 */
package com.qualeren.sdk.search.internal.recents;

import android.widget.LinearLayout;

import bindings.RecentSearchItemBinding;

import n4.w1_2;

public final class RecentSearchViewHolder extends w1_2 {
    public final RecentSearchItemBinding binding;

    public RecentSearchViewHolder(RecentSearchItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
