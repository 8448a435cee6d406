/*
 * Builds one of the live-score card's views on each c() call, chosen by the index given at
 * construction. Index 0 gives a horizontal RecyclerView with side padding. Any other index gives a
 * MatchAdapter styled from the owning card, with an ActionCallback for actions. Every call creates
 * a new object.
 */
package livescore;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.livescore.ui2.LiveScoreCardStyler;
import app.livescore.ui2.MatchAdapter;
import app.livescore.ui2.ThemeStyles;

public final class LiveScoreViewFactory extends am.l_2 implements zl.a_2 {
    public final int index;
    public final LiveScoreCard owner;

    public LiveScoreViewFactory(LiveScoreCard owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        int index = this.index;
        LiveScoreCard owner = this.owner;
        switch (index) {
            case 0:
                RecyclerView rv = new RecyclerView(owner.context, null);
                rv.getContext();
                // Orientation 0 is horizontal, and false keeps items in forward order.
                rv.setLayoutManager(
                        new LinearLayoutManager(rv.getContext(), 0, false));
                // Uses the system display density rather than the owner context's; at density
                // 2.75, 10 dp becomes (int) 27.5 = 27 px.
                float density = Resources.getSystem().getDisplayMetrics().density;

                int padding = (int) (10 * density);
                rv.setPadding(padding, 0, padding, 0);
                // Lets items scroll into the padded edges instead of being clipped at them.
                rv.setClipToPadding(false);
                rv.setLayoutParams(
                        new androidx.constraintlayout.widget.d_2(0, 0));
                return rv;

            default:
                ThemeStyles liveScoreStyles = owner.liveScoreStyles;
                LiveScoreCardStyler styler = owner.liveScoreCardStyler;

                ActionCallback action = new ActionCallback(owner, 21);
                return new MatchAdapter(action, liveScoreStyles, styler);
        }
    }
}
