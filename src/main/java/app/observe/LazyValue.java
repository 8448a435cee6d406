/*
 * Funnels every kind of adapter change, whole-data or ranged, into one callback, so a single
 * observer on an adapter reacts the same way whatever changed.
 */
package app.observe;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** A RecyclerView adapter observer that runs the given function on every change to the adapter's data. */
public final class LazyValue extends RecyclerView.AdapterDataObserver {
    /**
     * Invoked with no arguments; its return value is ignored.
     */
    public final Function0<?> onDataChanged;

    public LazyValue(Function0<?> onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    @Override
    public void onChanged() {
        onDataChanged.invoke();
    }

    /**
     * Positions, counts and payloads are dropped here and below: the callback cannot tell which
     * items changed, only that something did.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onDataChanged.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged.invoke();
    }
}
