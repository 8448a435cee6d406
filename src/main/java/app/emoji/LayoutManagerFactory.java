package app.emoji;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import app.lambdas.Factory;
import app.reflect.LambdaBase;

/**
 * Creates a new layout manager on the handler's context for each call.
 */
public final class LayoutManagerFactory extends LambdaBase implements Factory {

    public final GenericScreenViewHandler handler;

    public LayoutManagerFactory(GenericScreenViewHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object create() {
        return new ExpandableRecyclerView.ControlScrollLinearLayoutManager(this.handler.context);
    }
}
