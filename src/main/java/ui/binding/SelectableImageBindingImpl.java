/*
 * Reflects a FilterView's selected flag onto the image container. Reported field changes and
 * invalidateAll set bits in dirtyFlags; executeBindings reads and clears them under the lock, then
 * applies the flag if any bit was set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.appsflyer.R;

import app.mivilor.FilterView;

public final class SelectableImageBindingImpl extends SelectableImageBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a change of field 0 of the item, bit 2 a change of field 14, and bit 4 a full
     * invalidation.
     */
    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
    }

    public SelectableImageBindingImpl(Object filterBinding, View view, ImageView imageView, FrameLayout imageContainer) {
        super(filterBinding, view, imageView, imageContainer);
    }

    /** Observes item (local field 0), so its changes mark this binding dirty. */
    public final void observeItem(FilterView item) {
        updateRegistration(0, item);
    }

    @Override
    public final void executeBindings() {
        boolean isSelected;
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterView filterView = this.item;
        // any pending change of the item, its selection or a full invalidation
        long changedFlags = dirtyFlags2 & 7;
        isSelected = false;
        if (changedFlags != 0) {
            if (filterView != null) {
                isSelected = filterView.selected;
            }
        }
        if (changedFlags != 0) {
            this.imageContainer.setSelected(isSelected);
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
            // 4 lies inside the mask 7 used by executeBindings, so a full invalidation always
            // reapplies the selection.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object obj) {
        boolean updateRegistration = false;
        // Only local field 0 is handled; changes reported for any other id return false and leave
        // the flags alone.
        if(variableId != defaultValue) {
            return false;
        }
        FilterView filterView = (FilterView)obj;
        // Field 0 sets bit 1 and field 14 sets bit 2, and both return true; any other field id
        // returns false.
        if(fieldId == defaultValue) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if(fieldId == 14) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return updateRegistration;
    }
}
