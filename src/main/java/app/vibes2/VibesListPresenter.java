/*
 * Connects a VibesPanel to the search screen. The constructor wires the panel's clear button and
 * its expandable list once; after that, results, the empty state and the presenter reference are
 * forwarded to the panel. When a VibeViewTypeParams value is bound, the span count resource is
 * read and used to build both a VibeAdapter and a staggered grid layout manager. Expanding the
 * list marks the panel's presenter active and collapsing marks it inactive, through two
 * SetFlagAction instances.
 */
package app.vibes2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ads.player.ViewClickHandler;
import app.emoji.FunctionRefAdapter;
import app.emoji.SearchScreen;
import app.keyboard.SuggestionRenderer;
import app.keyboard.ValueHolder;
import app.keyboard.components.ViewsHandler;
import app.ui2.KeyboardBackgroundProvider;
import app.ui2.PulseAnimations;
import app.util.Checks;
import app.vibe.VibeAdapter;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import java.util.List;

public final class VibesListPresenter extends SearchScreen implements SuggestionRenderer {
    public final Context context;
    /**
     * The panel that does all the view work. Its presenter is the controller toggled by the expand
     * and collapse actions and wrapped for the adapter in bindItem.
     */
    public final VibesPanel vibesScreenViewHandler;
    public final PulseAnimations vibeAnimatorFactory;
    public final KeyboardBackgroundProvider styles;

    public VibesListPresenter(Context context, ViewsHandler viewsHandler, VibesPanel vibesPanel, PulseAnimations vibesAnimator, KeyboardBackgroundProvider themeManager) {
        super(viewsHandler, vibesPanel);
        Checks.checkParameterIsNotNull(context, "context");
        Checks.checkParameterIsNotNull(viewsHandler, "viewsHandler");
        Checks.checkParameterIsNotNull(vibesPanel, "vibesScreenViewHandler");
        Checks.checkParameterIsNotNull(vibesAnimator, "vibeAnimatorFactory");
        Checks.checkParameterIsNotNull(themeManager, "styles");
        this.context = context;
        this.vibesScreenViewHandler = vibesPanel;
        this.vibeAnimatorFactory = vibesAnimator;
        this.styles = themeManager;
        // The clear (x) button and list callbacks are wired once, here, for the presenter's lifetime.
        vibesPanel.getBinding().searchClear.setOnClickListener(new ViewClickHandler(this, 16));
        ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) vibesPanel.getBinding().vibes;
        // Mode 0 marks the presenter active and mode 1 marks it inactive, so the first belongs
        // with expand and the second with collapse.
        SetFlagAction expandAction = new SetFlagAction(this, 0);
        SetFlagAction collapseAction = new SetFlagAction(this, 1);
        recyclerView.viewsHandler = viewsHandler;
        recyclerView.setExpandListener(expandAction);
        recyclerView.setCollapseListener(collapseAction);
    }

    @Override // app.emoji.SearchScreen
    public final void bindItem(Object obj) {
        VibeViewTypeParams vibeViewTypeParams = (VibeViewTypeParams) obj;
        // A null value is ignored, so the adapter and layout manager already set up stay in place.
        if (vibeViewTypeParams != null) {
            FunctionRefAdapter functionRefAdapter = new FunctionRefAdapter(this.vibesScreenViewHandler.getPresenter(), 8);
            Resources resources = this.context.getResources();
            // The span count is read from the same resource for the adapter and again for the
            // layout manager. Both therefore get the same number, and a resource value of 3 gives
            // both a count of 3.
            int integer = resources.getInteger(vibeViewTypeParams.spanCountResource);
            PulseAnimations vibesAnimator = this.vibeAnimatorFactory;
            KeyboardBackgroundProvider themeManager = this.styles;
            // Each bind builds a new adapter around the current presenter, the animations and the
            // background provider.
            VibeAdapter vibeAdapter = new VibeAdapter(vibesAnimator, functionRefAdapter, themeManager, integer);
            int integer2 = this.context.getResources().getInteger(vibeViewTypeParams.spanCountResource);
            VibesPanel vibesPanel = this.vibesScreenViewHandler;
            vibesPanel.setupRecyclerView(vibeAdapter, new ExpandableRecyclerView.ControlScrollStaggeredGridLayoutManager(integer2));
        }
    }

    @Override // app.emoji.SearchScreen
    public final void setItems(List list) {
        // The list is passed to the panel's submitResults unchanged.
        this.vibesScreenViewHandler.submitResults(list);
    }

    @Override // app.emoji.SearchScreen
    public final void setIcon(Drawable drawable, int i) {
        // The panel shows the empty-results state with the given drawable and int; this presenter
        // keeps no state for it.
        this.vibesScreenViewHandler.showNoResults(drawable, i);
    }

    @Override // app.keyboard.SuggestionRenderer
    public final void setCallback(ValueHolder valueHolder) {
        // The value must not be null. It is written straight into the panel's presenter field.
        Checks.checkParameterIsNotNull(valueHolder, "<set-?>");
        VibesPanel vibesPanel = this.vibesScreenViewHandler;
        vibesPanel.presenter = valueHolder;
    }
}
