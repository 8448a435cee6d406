/*
 * Holds the pieces used to lay out the search widget: the root view, an editor, the bottom
 * container, the current layout values, and two browser address bar heights. The two heights are
 * read once from resources at construction.
 */
package com.qualeren.sdk.search.internal;

import android.view.View;
import android.widget.FrameLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.keyboard.components.Editor;

public final class SearchLayoutHolder {
    public final View root;
    public final Editor adDataSource;
    public final View bottomContainer;
    /**
     * The only mutable field. It starts with all three heights at zero until it is replaced.
     */
    public SearchLayoutValues values;
    public final int browserAddressBarHeightSamsung;
    public final int browserAddressBarHeightDefault;

    public SearchLayoutHolder(View view, Editor editor, FrameLayout frameLayout) {
        gg.h_2.i(view, "root");
        this.root = view;
        this.adDataSource = editor;
        this.bottomContainer = frameLayout;
        this.values = new SearchLayoutValues(0, 0, 0);
        // getDimensionPixelSize returns whole pixels, so later layout arithmetic on these heights
        // works in px.
        this.browserAddressBarHeightSamsung = view.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_browser_address_bar_height_samsung);
        this.browserAddressBarHeightDefault = view.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_search_widget_browser_address_bar_height_default);
    }
}
