/*
 * A zero-argument function with a shared instance. Each call builds a new two-column vertical
 * StaggeredGridLayoutManager, so lists never share a manager.
 */
package app.vibes2;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredLayoutFactory extends Lambda implements Function0 {
    public static final StaggeredLayoutFactory instance = new StaggeredLayoutFactory(0);

    public StaggeredLayoutFactory(int i) {
        super(i);
    }

    @Override // app.actions.Action2
    public final Object invoke() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
