package platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import composable.ComposableBlock;
import functions.CoroutineSupplier;
import runtime.CompositionHandle;

/**
 * A composition tied to a view's lifecycle: content is applied once the lifecycle is created, and
 * the original composition is cancelled when it is destroyed.
 */
public class WrappedComposition implements LifecycleEventObserver {
    public final CompositionHandle original;
    public boolean disposed;
    public Lifecycle lifecycle;
    public CoroutineSupplier content;

    public WrappedComposition(CompositionHandle original) {
        this.original = original;
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        original.cancel();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed && content != null) {
            original.setContent(new ComposableBlock(-2000640158, new WrappedContent(this, content, 1), true));
        }
    }
}
