/*
 * Connects the emoji search screen to its bottom section view. Construction attaches the
 * clear-button handler and wires the recycler so that expanding it marks the presenter active and
 * collapsing it marks the presenter inactive. bindItem builds a grid adapter and layout, and the
 * other overrides forward results, the no-results icon and the presenter to that same
 * EmojiBottomSection. The expand and collapse listeners read the presenter back through
 * getPresenter and cast it to SearchController, so setCallback must have stored one before the
 * recycler changes state.
 */
package app.emojipicker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;

import ads.player.ViewClickHandler;
import kotlin.jvm.functions.Function1;
import app.emoji.SearchScreen;
import app.keyboard.ValueHolder;
import app.keyboard.components.ViewsHandler;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import java.util.List;

public final class EmojiGridView extends SearchScreen {
    public final Context context;
    public final EmojiBottomSection screenViewHandler;
    public final EmojiRenderConfig adapterFactory;

    public EmojiGridView(
            Context context,
            ViewsHandler viewsHandler,
            EmojiBottomSection emojiScreenViewHandler,
            EmojiRenderConfig emojisAdapterFactory
    ) {
        super(viewsHandler, emojiScreenViewHandler);

        this.context = context;
        this.screenViewHandler = emojiScreenViewHandler;
        this.adapterFactory = emojisAdapterFactory;

        // The clear (x) button's handler is attached once, at construction.
        emojiScreenViewHandler.getBinding().searchClear.setOnClickListener(
                new ViewClickHandler(this, 14)
        );
        // The vibes view in the binding must be an ExpandableRecyclerView, or this cast throws
        // ClassCastException.
        ExpandableRecyclerView recycler = (ExpandableRecyclerView) emojiScreenViewHandler.getBinding().vibes;
        // Flag 0 goes to the expand listener and sets the presenter active. Flag 1 goes to the
        // collapse listener and sets it inactive.
        ExpandedStateSetter expandListener = new ExpandedStateSetter(this, 0);
        ExpandedStateSetter collapseListener = new ExpandedStateSetter(this, 1);

        recycler.viewsHandler = viewsHandler;
        recycler.setExpandListener(expandListener);
        recycler.setCollapseListener(collapseListener);
    }

    @Override
    public final void bindItem(Object item) {
        // A fresh adapter and grid layout manager are built on every call, from the animator and
        // font loader held in the render config.
        ActionCallback callback = new ActionCallback(this, 16);

        EmojiRenderConfig config = this.adapterFactory;

        EmojiAdapter adapter = new EmojiAdapter(
                config.onEmojiClickedAnimator,
                callback,
                config.emojiFontLoader
        );
        // The column count is read from a resource integer rather than fixed in code.
        GridLayoutManager manager = new GridLayoutManager(
                this.context,
                this.context.getResources().getInteger(R.integer.mocha_vibes_emoji_span_count)
        );
        this.screenViewHandler.bind(adapter, manager);
    }

    @Override
    public final void setItems(List list) {
        this.screenViewHandler.submitResults(list);
    }

    @Override
    public final void setIcon(Drawable iconUrl, int clearQueryClicked) {
        this.screenViewHandler.showNoResults(iconUrl, clearQueryClicked);
    }

    @Override
    public final void setCallback(ValueHolder callback) {
        EmojiBottomSection it = this.screenViewHandler;

        // The value is written straight into the section's presenter field, which
        // ExpandedStateSetter later reads through getPresenter and casts to SearchController.
        it.presenter = callback;
    }
}
