/*
 * Looks up the card's seven views into an eight-slot array and passes them, cast by slot, to
 * PlaceholderCardBinding. The only state is dirtyFlags: invalidateAll sets it to 2 and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings is true
 * whenever it is nonzero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

import app.mivilor.FilterBindingComponent;

public final class PlaceholderCardBindingImpl extends PlaceholderCardBinding {

    /**
     * Slots 1 to 7 must match the casts in the private constructor, for example R.id.date at 5
     * becomes dateView; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.placeholderImage, 1);
        viewIdMap.put(com.appsflyer.R.id.title, 2);
        viewIdMap.put(R.id.typeImage, 3);
        viewIdMap.put(R.id.play, 4);
        viewIdMap.put(R.id.date, 5);
        viewIdMap.put(R.id.more, 6);
        viewIdMap.put(R.id.share, 7);
    }

    public PlaceholderCardBindingImpl(FilterBindingComponent filterBindingComponent, View view) {
        this(filterBindingComponent, view, bindingsOf(filterBindingComponent, view));
    }

    private PlaceholderCardBindingImpl(FilterBindingComponent filterBindingComponent, View view, Object[] bindings) {
        super(filterBindingComponent, view, (TextView)bindings[5], (TextView)bindings[6], (PlaceholderImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[7], (TextView)bindings[2], (ImageView)bindings[3]);
        // Overwritten with 2 by invalidateAll two lines below, after the root's tag is cleared and
        // the binding is stored on the view.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindingsOf(FilterBindingComponent filterBindingComponent, View view) {
        // 8 slots cover the root at index 0 plus the seven mapped ids.
        return BindingInflater.mapBindings(filterBindingComponent, view, 8, null, viewIdMap);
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
            // hasPendingBindings only compares against 0, so 2 has the same effect as the 1 used
            // by the other bindings that have no variables.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object object) {
        return false;
    }
}
