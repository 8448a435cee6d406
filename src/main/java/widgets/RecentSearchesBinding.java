package widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the recent-searches panel inside mocha_search_widget (R.id.recent_searches). The
 * search widget fills the fields after inflating; RecentSearchesBinder tints and wires them.
 * caption is the empty-state description, icon the empty-state image and divider the bottom
 * divider.
 */
public final class RecentSearchesBinding {
    public ConstraintLayout rootController;
    public TextView title;
    public Barrier titleGroup;
    public RecyclerView list;
    public View divider;
    public ImageView icon;
    public TextView caption;
    public Group groupEmpty;
    public Group groupNotEmpty;
}
