/*
 * A coroutine body that shows the live-score error panel for a failure and then restores the
 * fixtures list. A NetworkUnavailableException selects the no-network message, and any other
 * Throwable selects the unknown-error message. Each UI step runs only while the presenter's view
 * is set. That view is cast to LiveScoreCard, so a different FixtureHost implementation would
 * throw ClassCastException.
 */
package livescore;

import app.core.NetworkUnavailableException;

import kotlinx.coroutines.CoroutineScope;

import app.livescore.ui.AbcBarPanelBinding;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CoroutineSupplier;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowErrorMessageContinuation extends SuspendLambda implements CoroutineSupplier {
    public final Throwable error;
    public final LiveScorePresenter2 viewModel;

    public ShowErrorMessageContinuation(LiveScorePresenter2 livescoreViewModel, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.viewModel = livescoreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorMessageContinuation(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowErrorMessageContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1($result);
        // Only the message text differs between the two branches; the visibility changes are
        // identical.
        boolean noNetwork = error instanceof NetworkUnavailableException;
        LiveScorePresenter2 presenter = viewModel;
        if (noNetwork) {
            FixtureHost host = presenter.view;
            if (host != null) {
                LiveScoreCard card = (LiveScoreCard) host;
                AbcBarPanelBinding binding = card.binding;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: the error group appears and the
                // no-upcoming-matches text stops drawing.
                binding.errorGroup.setVisibility(0);
                String message = card.context.getString(R.string.mocha_livescore_no_network_error);
                binding.errorText.setText(message);
                binding.noUpcomingMatchesText.setVisibility(4);
            }
        } else {
            FixtureHost host = presenter.view;
            if (host != null) {
                LiveScoreCard card = (LiveScoreCard) host;
                AbcBarPanelBinding binding = card.binding;
                binding.errorGroup.setVisibility(0);
                String message = card.context.getString(R.string.mocha_livescore_unknown_error);
                binding.errorText.setText(message);
                binding.noUpcomingMatchesText.setVisibility(4);
            }
        }

        // Runs for both error kinds after the message is set. It makes the fixtures list visible
        // and sets the no-upcoming-matches text to View.GONE, which replaces the INVISIBLE value
        // set just above.
        FixtureHost host = presenter.view;
        Unit result;
        if (host != null) {
            AbcBarPanelBinding binding = ((LiveScoreCard) host).binding;
            binding.fixturesRecyclerView.setVisibility(0);
            binding.noUpcomingMatchesText.setVisibility(8);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // Unit when a view was attached, null when the presenter had no view.
        return result;
    }
}
