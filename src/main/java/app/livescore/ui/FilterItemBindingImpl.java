/*
 * Concrete filter-row binding with nothing to write: a bind pass only clears the dirty flag,
 * invalidateAll sets it and asks for a rebind, and no field change is ever reported.
 */
package app.livescore.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class FilterItemBindingImpl extends FilterItemBinding {

    /**
     * Maps the filter_name view id to slot 1. The static block fills this table once, when the
     * class loads.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the requested rebind runs
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int localFieldId, Object obj) {
        return false;
    }

    static {
        viewIdIndexes.put(R.id.filter_name, 1);
    }

    public FilterItemBindingImpl(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        super(obj, view, textView, linearLayout);
    }
}
