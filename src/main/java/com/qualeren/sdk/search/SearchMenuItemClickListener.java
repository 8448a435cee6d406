/*
 * Handles the search widget's popup menu. The search-off item turns personalised search off and
 * collapses the main content by animating its height to zero. The clear-all item launches a
 * ClearAllRecentsCoroutine in the view model's scope. Any other item returns false, which leaves
 * it unhandled for the menu.
 */
package com.qualeren.sdk.search;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.qualeren.sdk.search.internal.vm.ClearAllRecentsCoroutine;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class SearchMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MochaSearchWidget widget;

    public SearchMenuItemClickListener(MochaSearchWidget mochaSearchWidget) {
        this.widget = mochaSearchWidget;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        gg.h_2.i(this.widget, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_search_off) {
            this.widget.getViewModel$keyboard_sdk_release().setPersonalisedSearchEnabled(false);
            // Starts from the current measured height. For example, content 480 px tall animates
            // from 480 down to 0.
            this.widget.searchWidgetCollapseAnimator.setIntValues(this.widget.binding.mainContent.getHeight(), 0);
            this.widget.searchWidgetCollapseAnimator.start();
        } else if (itemId != R.id.action_clear_all) {
            return false;
        } else {
            SearchViewModel viewModel = this.widget.getViewModel$keyboard_sdk_release();
            // The coroutine gets the view model and a null continuation; launchInScope runs it.
            viewModel.launchInScope(new ClearAllRecentsCoroutine(viewModel, null));
        }
        return true;
    }
}
