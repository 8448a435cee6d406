package callbacks;

import app.emoji.BaseVibesView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A search panel view's callback (kind 13): the panel re-applies the selected theme to its
 * search bar.
 */
public final class ViewCallback implements Function0 {
    public final Object view;
    public final int kind;

    public ViewCallback(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((BaseVibesView) view).refreshSearchState();
        return Unit.INSTANCE;
    }
}
