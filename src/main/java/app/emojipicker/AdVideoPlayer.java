package app.emojipicker;

import java.util.List;

import app.emoji.SearchScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The emoji panel's clear-results step, launched as a coroutine in the presenter's scope: the
 * search results give way to the current section's emojis again.
 */
public final class AdVideoPlayer implements Function2 {
    public final VibesPresenter presenter;
    public final Continuation continuation;

    public AdVideoPlayer(VibesPresenter presenter, Continuation continuation) {
        this.presenter = presenter;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SearchScreen screen = presenter.screen;
        List items = presenter.initialItems;
        if (screen != null && items != null) {
            screen.setItems(items);
        }
        return Unit.INSTANCE;
    }
}
