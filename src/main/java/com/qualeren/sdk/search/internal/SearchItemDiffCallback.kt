package com.qualeren.sdk.search.internal

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Compares search list entries by value: equal entries are the same item with the same content. */
internal class SearchItemDiffCallback : DiffUtil.ItemCallback<SearchItem>() {
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean = oldItem == newItem
}
