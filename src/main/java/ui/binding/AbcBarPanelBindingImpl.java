/*
 * Resolves the panel's views by id and tracks whether a rebind is pending. viewIdMap gives each
 * layout id a slot; the public constructor calls mapBindings with it, then the private one casts
 * each slot and passes it to AbcBarPanelBinding. No variables are bound, so executeBindings only
 * clears dirtyFlags, and hasPendingBindings reports whether invalidateAll has set it since then.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.AbcBarView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

import app.mivilor.FilterBindingComponent;

public final class AbcBarPanelBindingImpl extends AbcBarPanelBinding {

    /**
     * Slots 1 to 6 must match the indexes cast in the private constructor, for example R.id.error
     * at 5 becomes errorGroup; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        viewIdMap.put(R.id.error_text, 2);
        viewIdMap.put(R.id.error_bottom_line, 3);
        viewIdMap.put(R.id.list, 4);
        viewIdMap.put(R.id.error, 5);
        viewIdMap.put(R.id.abcBar, 6);
    }

    public AbcBarPanelBindingImpl(FilterBindingComponent filterBindingComponent, View view) {
        this(filterBindingComponent, view, bindingsOf(filterBindingComponent, view));
    }

    private AbcBarPanelBindingImpl(FilterBindingComponent filterBindingComponent, View view, Object[] bindings) {
        super(filterBindingComponent, view, ((AbcBarView)bindings[6]), ((ImageView)bindings[1]), ((Group)bindings[5]), ((View)bindings[3]), ((TextView)bindings[2]), ((RecyclerView)bindings[4]));
        // This -1 is replaced by 1 when invalidateAll runs at the end, which also requests a
        // rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored after the root's tag is cleared, keyed on the view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindingsOf(FilterBindingComponent component, View v) {
        // Asks for 7 slots: the root at index 0 plus the six mapped ids.
        return BindingInflater.mapBindings(component, v, 7, null, AbcBarPanelBindingImpl.viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object object) {
        // Returns false for every change, since this binding registers nothing to observe.
        return false;
    }
}
