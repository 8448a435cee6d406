/*
 * Forwards a tap on a recent-search row to the owning adapter's callbacks, passing the query
 * string captured at bind time.
 */
package com.qualeren.sdk.search.internal.recents;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RecentSearchClickListener implements View.OnClickListener {

    /**
     * 0 means the row was tapped; any other value is treated as the remove icon.
     */
    public final int action;
    public final RecentSearchAdapter adapter;
    public final String query;

    public RecentSearchClickListener(RecentSearchAdapter adapter, String query, int action) {
        this.action = action;
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String query = this.query;
        RecentSearchAdapter adapter = this.adapter;
        switch (action) {
            case 0: {
                // Row tapped
                Function1 onItemClick = adapter.onItemClick;
                // The callback is read from the adapter at click time, so one assigned after
                // binding still fires; a null callback is skipped.
                if (onItemClick != null) {
                    onItemClick.invoke(query);
                }
                return;
            }
            default: {
                // Remove icon tapped
                Function1 onRemoveClick = adapter.onRemoveClick;
                if (onRemoveClick != null) {
                    onRemoveClick.invoke(query);
                }
                return;
            }
        }
    }

}
