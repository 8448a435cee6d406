/*
 * Wraps the quick-links section: the root LinearLayout is the view, the helper comes from the
 * caller instead of the global component, and the title's text colour is set once, at
 * construction, from the styles.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.RateLimitOverlayBinding;

import com.qualeren.sdk.search.internal.theme.SearchStyles;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import n4.w1_2;

public final class QuickLinksViewHolder extends w1_2 {
    public static final int DEFAULT_ID = 0;
    public final RateLimitOverlayBinding binding;
    public final ViewHolderHelper viewHolderHelper;

    public final int titleMarginRes;

    public QuickLinksViewHolder(
            RateLimitOverlayBinding binding,
            SearchStyles styles,
            ViewHolderHelper viewHolderHelper
    ) {
        super((LinearLayout) binding.root);

        this.binding = binding;
        this.viewHolderHelper = viewHolderHelper;

        // Keeps the dimension resource id, not a pixel size, so a reader must resolve it through
        // resources.
        this.titleMarginRes = R.dimen.mocha_suggestions_quicklinks_list_title_margin;

        TextView title = (TextView) binding.title;
        title.setTextColor(styles.getTextColor());
    }
}
