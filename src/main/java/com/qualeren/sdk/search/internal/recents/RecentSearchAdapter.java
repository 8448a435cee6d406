/*
 * Shows recent search strings in a RecyclerView list. onCreateViewHolder inflates a row, checks
 * that its icon, label and remove views exist, tints them from the SearchStyles text color and
 * wraps them in a RecentSearchViewHolder. onBindViewHolder writes the string into the row and
 * attaches two RecentSearchClickListener instances. The onItemClick and onRemoveClick callbacks
 * are plain fields that another object fills in, and the listeners read them only when a click
 * happens.
 */
package com.qualeren.sdk.search.internal.recents;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.RecentSearchItemBinding;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.search.internal.SearchItemAdapter;
import com.qualeren.sdk.search.internal.theme.SearchStyles;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import diff.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import graphics.ColorFilters;

import recycler.ItemListAdapter;
import n4.w1_2;

import app.util.Intrinsics;

import util.AppUtils;

public final class RecentSearchAdapter extends ItemListAdapter implements SearchItemAdapter {
    /**
     * Serves the SearchItemAdapter contract; the not-null check throws if the stored item is null.
     */
    @Override
    public final Object getItemAt(int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        return item;
    }

    public final SearchStyles styles;
    /**
     * Either callback may stay null, and then the matching tap does nothing.
     */
    public Function1 onRemoveClick;
    public Function1 onItemClick;

    public RecentSearchAdapter(SearchStyles styles) {
        super(new ItemDiffCallback(1));
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.styles = styles;
    }

    @Override
    public final w1_2 onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mocha_recent_search_list_item, parent, false);

        // i holds the ID being looked up, so a failed lookup names the first missing view in the
        // order icon, label, remove; for example, a row without a label reports the resource name
        // of R.id.label.
        int i = R.id.icon;
        ImageView icon = (ImageView) AppUtils.findChildViewById(view, R.id.icon);
        if (icon != null) {
            i = R.id.label;
            TextView label = (TextView) AppUtils.findChildViewById(view, R.id.label);
            if (label != null) {
                i = R.id.remove;
                ImageView remove = (ImageView) AppUtils.findChildViewById(view, R.id.remove);
                if (remove != null) {
                    // The layout root must be a LinearLayout or this cast throws.
                    LinearLayout layout = (LinearLayout) view;
                    RecentSearchItemBinding binding = new RecentSearchItemBinding();
                    binding.root = layout;
                    binding.icon = icon;
                    binding.label = label;
                    binding.remove = remove;
                    SearchStyles styles = this.styles;
                    // Rows are styled once here, not on bind, so recycled holders keep these
                    // colors.
                    label.setTextColor(styles.getTextColor());
                    int removeTint = ImageUtils.applyAlpha(styles.getTextColor(), 60);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // BlendMode filters exist from API 29; older releases take the PorterDuff
                    // overload with the same SRC_IN mode.
                    if (sdkInt >= 29) {
                        ColorFilters.ensureBlendModeSupport();
                        remove.setColorFilter(ColorFilters.blendModeColorFilter(removeTint, BlendMode.SRC_IN));
                    } else {
                        remove.setColorFilter(removeTint, PorterDuff.Mode.SRC_IN);
                    }
                    int iconTint = ImageUtils.applyAlpha(styles.getTextColor(), 60);
                    if (sdkInt >= 29) {
                        ColorFilters.ensureBlendModeSupport();
                        icon.setColorFilter(ColorFilters.blendModeColorFilter(iconTint, BlendMode.SRC_IN));
                    } else {
                        icon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
                    }
                    return new RecentSearchViewHolder(binding);
                }
            }
        }
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        // Items are expected to be Strings; any other type fails this cast.
        RecentSearchViewHolder recentSearchViewHolder = (RecentSearchViewHolder) holder;
        String recentSearch = (String) getItem(position);
        // New listeners are made on every bind so that a recycled row reports the string it now
        // shows; action 0 is for the whole row and 1 is for the remove icon.
        RecentSearchItemBinding binding = recentSearchViewHolder.binding;
        ((TextView) binding.label).setText(recentSearch);
        ((LinearLayout) binding.root).setOnClickListener(new RecentSearchClickListener(this, recentSearch, 0));
        ((ImageView) binding.remove).setOnClickListener(new RecentSearchClickListener(this, recentSearch, 1));
    }
}
