/*
 * Acts only in onDetach, where it installs a fresh ControlScrollLinearLayoutManager on the card's
 * fixtures list and sets the draggable view's visibility. Both choices follow the same d_2.F0
 * check on a context. When that check is false, the list is switched to orientation 0 in forward
 * order and the draggable view is hidden; when it is true, the manager keeps its constructed
 * settings and the view is shown. Every other lifecycle hook is empty.
 */
package livescore;

import android.content.Context;
import android.view.View;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import app.keyboard.components.LifecycleListener;

public final class LiveScoreLifecycleCallbacks implements LifecycleListener {
    public final LiveScoreCard host;

    public LiveScoreLifecycleCallbacks(LiveScoreCard host) {
        this.host = host;
    }

    @Override
    public final void onDetach() {
        LiveScoreCard delegate = host;
        ExpandableRecyclerView rv = delegate.binding.fixturesRecyclerView;

        Context context = delegate.context;

        ExpandableRecyclerView.ControlScrollLinearLayoutManager layoutMgr
                = new ExpandableRecyclerView.ControlScrollLinearLayoutManager(context);
        if (!com.bumptech.glide.d_2.F0(context)) {
            // 0 is the horizontal orientation constant for RecyclerView's linear layout managers.
            layoutMgr.setOrientation(0);
            layoutMgr.assertNotInLayoutOrScroll(null);
            if (layoutMgr.getReverseLayout()) {
                // Clears reverse layout and requests a new layout pass.
                layoutMgr.setReverseLayout(false);
            }
        }
        rv.setLayoutManager(layoutMgr);

        View draggableView = delegate.binding.draggableView;
        Context context1 = draggableView.getContext();
        gg.h_2.h(context1, "getContext(...)");

        // INVISIBLE, unlike GONE, hides the view but keeps its space in the layout.
        draggableView.setVisibility(
                !com.bumptech.glide.d_2.F0(context1) ?
                        View.INVISIBLE
                             : View.VISIBLE);
    }

    @Override
    public final void onCreate() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onResume() {}

    @Override
    public final void onRestart() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}
}
