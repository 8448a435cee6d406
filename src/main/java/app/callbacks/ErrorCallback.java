package app.callbacks;

import app.emoji.SearchController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A search panel's load failure handler (kind 29): the error goes to the panel's error handling. */
public final class ErrorCallback implements Function1 {
    public final SearchController controller;
    public final int kind;

    public ErrorCallback(SearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        controller.handleError((Throwable) error);
        return Unit.INSTANCE;
    }
}
