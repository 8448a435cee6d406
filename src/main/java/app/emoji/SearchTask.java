package app.emoji;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One search of a search panel, launched as a coroutine: the panel's query items for query, with
 * the panel's own search item, shown in its list (LoadItemsCoroutine).
 */
public final class SearchTask implements Function2 {
    public final SearchController controller;
    public final CharSequence query;
    public final Continuation continuation;

    public SearchTask(SearchController controller, CharSequence query, Continuation continuation) {
        this.controller = controller;
        this.query = query;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return LoadItemsCoroutineKt.loadSearchResults(controller, query, (Continuation) completion);
    }
}
