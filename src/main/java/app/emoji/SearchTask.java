package app.emoji;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** One search of a search panel, launched as a coroutine: runs the panel's search for query. */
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
        return controller.search(query, (Continuation) completion);
    }
}
