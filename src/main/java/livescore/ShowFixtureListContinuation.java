/*
 * A coroutine body that selects the UPCOMING tab on the presenter and, when a view is attached,
 * builds the tab strip. A FilterAdapter over the UPCOMING and PAST tabs is installed on the card's
 * lazily created RecyclerView, and that RecyclerView is then handed to the card's abcBar as its
 * context view. Tab selections go through a FunctionRefAdapter bound to the card's screen.
 */
package livescore;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import app.emoji.FunctionRefAdapter;

import app.livescore.ui2.FilterAdapter;

import app.util.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CoroutineSupplier;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlin.Unit;

import app.styles.AbcBarStyles;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ShowFixtureListContinuation extends SuspendLambda implements CoroutineSupplier {
    public final LiveScorePresenter2 viewModel;

    public ShowFixtureListContinuation(LiveScorePresenter2 livescoreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = livescoreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFixtureListContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowFixtureListContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1($result);
        FixtureTab t = FixtureTab.UPCOMING;
        LiveScorePresenter2 presenter = this.viewModel;
        // The tab is set before the view check, so it changes even when no view is attached.
        presenter.setTab(t);
        FixtureHost host = presenter.view;
        Unit result = null;
        if (host != null) {
            LiveScoreCard card = (LiveScoreCard) host;
            // The tab strip order is fixed: UPCOMING first, then PAST.
            List tabs = CollectionsKt.listOf(new FixtureTab[]{t, FixtureTab.PAST});
            // Lazy.getValue creates the RecyclerView on first access and returns that same
            // instance afterwards, so the adapter and the abcBar share one view.
            Lazy recyclerViewLazy = card.recyclerViewLazy;
            RecyclerView recyclerView = (RecyclerView)recyclerViewLazy.getValue();
            LiveScoreScreen screen = card.screen;
            // card.screen must be set before this body runs. Otherwise throwUninitialized is
            // called with the label presenter and the body stops there.
            if (screen == null) {
                Intrinsics.throwUninitialized("presenter");
                throw null;
            }
            FunctionRefAdapter onTabSelected = new FunctionRefAdapter(screen, 15);
            AbcBarStyles styles = card.abcBarStyles;
            recyclerView.setAdapter(new FilterAdapter(styles, tabs, onTabSelected));
            card.binding.abcBar.setContextView((RecyclerView)recyclerViewLazy.getValue());
            result = Unit.INSTANCE;
        }

        // Returns Unit after building the strip, or null when no view was attached.
        return result;
    }
}
