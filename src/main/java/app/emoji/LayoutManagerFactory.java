/*
 * Creates a new ExpandableRecyclerView.ControlScrollLinearLayoutManager on the handler's context
 * each time create is called; super(0) gives the Kotlin lambda an arity of zero, so it takes no
 * arguments.
 */
package app.emoji;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import app.lambdas.Factory;
import kotlin.jvm.internal.Lambda;

public final class LayoutManagerFactory extends Lambda<Object> implements Factory {

    public final BaseVibesView handler;

    public LayoutManagerFactory(BaseVibesView handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object create() {
        return new ExpandableRecyclerView.ControlScrollLinearLayoutManager(this.handler.context);
    }
}
