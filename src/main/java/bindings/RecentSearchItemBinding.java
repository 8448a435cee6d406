package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one recent-search row (layout mocha_recent_search_list_item): the row, its search
 * icon, the query text and the remove button.
 */
public final class RecentSearchItemBinding {
    public LinearLayout root;
    public ImageView icon;
    public TextView label;
    public ImageView remove;

    public RecentSearchItemBinding() {
    }
}
