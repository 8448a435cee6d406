package com.qualeren.sdk.search.internal

/** View types of the quick-link tiles; [value] is the RecyclerView view type. */
internal enum class FeedItem(val value: Int) {
    /** The plain tile (QuickLinksViewHolder.DEFAULT_ID, the only type QuickLinkAdapter builds). */
    UNSET(0),

    /** A tile of the horizontal list under the search label; drawn by the same plain holder. */
    LIST(0),
}
