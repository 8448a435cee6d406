/*
 * Sets up a row holding an expandable language list, all inside the constructor. It tints the list
 * divider and a robot icon with the style's divider color. It builds the group indicator from two
 * arrow drawables tinted with the text color. It then attaches a LanguageListAdapter that shares
 * this holder's storage and styles, and installs a GroupClickListener that reads storage and
 * onGroupClicked. When storage holds no value, the first group starts expanded.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import app.chat.controller.ChatStyles;
import app.coroutines.jobs.DrawableUtils;
import app.keyboard.ui.DispatchTask;

import com.qualeren.sdk.internal.framework.database.MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import storage.ItemStorage;

import views.AppUtils;

public final class ExpandableListViewHolder extends RecyclerView.ViewHolder {
    public final Function0 onGroupClicked;
    public final ItemStorage storage;

    public ExpandableListViewHolder(MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding binding, ItemStorage storage, ChatStyles styles, Function0 onRetryClicked,
            Function0 onGroupClicked) {
        super((LinearLayout) binding.root);
        this.onGroupClicked = onGroupClicked;
        this.storage = storage;
        ExpandableListView listView = (ExpandableListView) binding.languagesMenu;
        AppUtils.setDividerColor(listView, styles.getDividerColor());
        // Group indicator: arrow down when collapsed, arrow up when expanded
        StateListDrawable drawable = new StateListDrawable();
        // The collapsed arrow is registered for the not-expanded state, ahead of the expanded state.
        int[] emptyState = {-android.R.attr.state_expanded};
        Context context = listView.getContext();
        int collapsedTint = styles.getTextColor();
        Drawable collapsedIndicator = DrawableUtils.getDrawable(context, R.drawable.mocha_jalbedor_group_indicator_down);
        Drawable expandedIndicator = null;
        // The tint is applied only when the drawable lookup returns something; a null result is
        // passed to addState unchanged.
        if (collapsedIndicator != null) {
            collapsedIndicator.setTint(collapsedTint);
        } else {
            collapsedIndicator = null;
        }
        drawable.addState(emptyState, collapsedIndicator);
        int[] expandedState = {android.R.attr.state_expanded};
        Context expandedContext = listView.getContext();
        int expandedTint = styles.getTextColor();
        Drawable upIndicator = DrawableUtils.getDrawable(expandedContext, R.drawable.mocha_jalbedor_group_indicator_up);
        if (upIndicator != null) {
            upIndicator.setTint(expandedTint);
            expandedIndicator = upIndicator;
        }
        drawable.addState(expandedState, expandedIndicator);
        listView.setGroupIndicator(drawable);
        // The retry callback reaches the adapter through a method reference, and the adapter reads
        // the same storage and styles as this holder.
        listView.setAdapter(new LanguageListAdapter(binding, storage, styles, new DispatchTask(listView, 3), onRetryClicked::invoke));
        listView.setOnGroupClickListener(new GroupClickListener(this));
        // With nothing stored, group 0 opens here and GroupClickListener consumes every group
        // click. The group therefore cannot be collapsed until a value is stored.
        if (storage.getStoredValue() == null) {
            listView.expandGroup(0);
        }
        ((ImageView) binding.robotIcon).setColorFilter(styles.getDividerColor(), PorterDuff.Mode.SRC_IN);
    }
}
