/*
 * Finds the video card's views through viewIdMap into a seven-slot array and hands them, cast by
 * slot, to VideoCardBinding. No variables are bound, so the only state is dirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings just clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

import app.mivilor.FilterBindingComponent;

public final class VideoCardBindingImpl extends VideoCardBinding {

    /**
     * Each id's slot must match the cast in the private constructor, for example R.id.close at 4
     * becomes closeButton; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        viewIdMap.put(com.appsflyer.R.id.title, 2);
        viewIdMap.put(R.id.videoContainer, 3);
        viewIdMap.put(R.id.close, 4);
        viewIdMap.put(R.id.videoLink, 5);
        viewIdMap.put(R.id.expand, 6);
    }

    public VideoCardBindingImpl(FilterBindingComponent filterBindingComponent, View view) {
        this(filterBindingComponent, view, bindingsOf(filterBindingComponent, view));
    }

    private VideoCardBindingImpl(FilterBindingComponent filterBindingComponent, View view, Object[] bindings) {
        super(filterBindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[6], (TextView)bindings[2], (FrameLayout)bindings[3], (ImageView)bindings[5]);
        // This -1 is replaced by 1 when invalidateAll runs, after the root's tag is cleared and
        // the binding is stored on the view under R.id.dataBinding.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindingsOf(FilterBindingComponent filterBindingComponent, View view) {
        // 7 slots: the root at index 0 plus the six mapped ids.
        return BindingInflater.mapBindings(filterBindingComponent, view, 7, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object object) {
        // Returns false for every change, since this binding registers nothing to observe.
        return false;
    }
}
