/*
 * ClickCallback that holds a custom recycler view and an item position; it declares no behaviour
 * beyond these two fields.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.internal.repository.qa.ClickCallback;

public final class RecyclerViewClickCallback implements ClickCallback {
    public final int position;
    public final CustomRecyclerView recyclerView;

    public RecyclerViewClickCallback(CustomRecyclerView customRecyclerView, int i) {
        this.position = i;
        this.recyclerView = customRecyclerView;
    }
}
