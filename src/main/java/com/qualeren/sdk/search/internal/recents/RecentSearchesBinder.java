/*
 * Sets up the recent-searches panel from a RecentSearchesBinding. The constructor colors the
 * title, caption, icon and divider from the style's text color and installs a RecentSearchAdapter
 * in the list. It ties RECENT_SEARCH impression tracking to the list's attach state through
 * RecentSearchAttachListener, and finally hands the two click callbacks to the adapter. The
 * adapter and tracker are created here and exposed as fields so the attach listener can reach
 * them.
 */
package com.qualeren.sdk.search.internal.recents;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.FunctionRefAdapter;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.search.internal.impressions.ImpressionType;
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker;
import com.qualeren.sdk.search.internal.impressions.SearchImpressions;
import com.qualeren.sdk.search.internal.theme.SearchStyles;

import androidx.core.view.ViewCompat;
import compat.ViewHelper;

import java.util.WeakHashMap;

import app.util.Intrinsics;

import widgets.RecentSearchesBinding;

public final class RecentSearchesBinder {

    public final RecentSearchesBinding binding;
    public final RecentSearchAdapter adapter;
    public final RecyclerImpressionTracker impressionsTracker;

    public RecentSearchesBinder(
            RecentSearchesBinding binding,
            SearchStyles styles,
            SearchImpressions searchImpressions,
            FunctionRefAdapter onRemoveClick,
            FunctionRefAdapter onItemClick) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(searchImpressions, "searchImpressions");
        this.binding = binding;
        adapter = new RecentSearchAdapter(styles);
        // Each binder owns its own tracker over the given SearchImpressions. The styling below
        // applies alpha 40 of the text color to the title and caption, and 25 to the icon tint and
        // divider.
        impressionsTracker = new RecyclerImpressionTracker(searchImpressions);
        ((TextView) binding.title).setTextColor(ImageUtils.applyAlpha(styles.getTextColor(), 40));
        ((TextView) binding.caption).setTextColor(ImageUtils.applyAlpha(styles.getTextColor(), 40));
        ((ImageView) binding.icon).setImageTintList(ColorStateList.valueOf(ImageUtils.applyAlpha(styles.getTextColor(), 25)));
        ((View) binding.divider).setBackgroundColor(ImageUtils.applyAlpha(styles.getTextColor(), 25));
        ((RecyclerView) binding.list).setAdapter(adapter);

        RecyclerView list = (RecyclerView) binding.list;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        WeakHashMap viewRegistry = ViewHelper.registry;
        // If the list is already in a window, tracking starts now; otherwise a one-shot action 0
        // listener starts it on the first attach.
        if (ViewCompat.isAttachedToWindow(list)) {
            RecyclerView list2 = (RecyclerView) binding.list;
            Intrinsics.checkNotNullExpressionValue(list2, "list");
            impressionsTracker.startTracking(list2, com.bumptech.glide.d_2.x1(ImpressionType.RECENT_SEARCH));
        } else {
            list.addOnAttachStateChangeListener(new RecentSearchAttachListener(
                    0,
                    list,
                    this
            ));
        }

        // Both branches register a one-shot action 1 listener, which stops tracking and removes
        // itself on the first detach.
        View detachView = (RecyclerView) binding.list;
        Intrinsics.checkNotNullExpressionValue(detachView, "list");
        // A list that is not attached stops tracking at once and stops again on its next detach;
        // an attached one stops on its next detach.
        if (!ViewCompat.isAttachedToWindow(detachView)) {
            impressionsTracker.stopTracking();
            detachView.addOnAttachStateChangeListener(new RecentSearchAttachListener(
                    1,
                    detachView,
                    this
            ));
        } else {
            detachView.addOnAttachStateChangeListener(new RecentSearchAttachListener(
                    1,
                    detachView,
                    this
            ));
        }
        // Click listeners read these fields only when tapped, so setting them last still covers
        // rows that are already bound.
        adapter.onRemoveClick = onRemoveClick;
        adapter.onItemClick = onItemClick;
    }
}
