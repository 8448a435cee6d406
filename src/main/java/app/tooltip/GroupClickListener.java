/*
 * Decides whether a group click on an ExpandableListViewHolder's language list is consumed.
 */
package app.tooltip;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ExpandableListViewHolder holder;

    public GroupClickListener(ExpandableListViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Returning true consumes the click, so the list does not toggle the group. That happens
     * whenever storage holds no value; otherwise onGroupClicked's Boolean result decides.
     */
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        ExpandableListViewHolder holder = this.holder;
        return holder.storage.getStoredValue() == null || (Boolean) holder.onGroupClicked.invoke();
    }
}
