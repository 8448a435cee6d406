/*
 * A RecyclerView view holder that only wraps a view and keeps no fields of its own.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View view) {
        super(view);
    }
}
