/*
 * Binds an item's selected flag to an image button's enabled state, inverted, so a selected item
 * disables its button. Field changes and invalidateAll set bits in mDirtyFlags. executeBindings
 * consumes those bits under one lock and applies the result.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.item.NamedItem;
import app.item.SelectableItem;

public final class EnabledImageButtonBinding extends ImageButtonBinding  {

    public long mDirtyFlags;

    public EnabledImageButtonBinding(Object _bindingComponent, View _root, AppCompatImageButton button) {
        super(_bindingComponent, _root, button);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectableItem model = this.model;
        boolean selectedVar = false;
        boolean enabled = false;

        // Any of bit 0x1 (field 0), bit 0x2 (field 14) or bit 0x4 (invalidateAll) redoes the whole
        // read. For example, selected true gives enabled false, while a null model keeps selected
        // false and so leaves the button enabled.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                selectedVar = model.selected;
            }
            enabled = ((selectedVar) ? false : true);
        }

        if ((dirtyFlags & 7) != 0) {
            // android:enabled
            this.button.setEnabled(enabled);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0 with fieldId 0 or 14 is recorded and returns true; any other pair
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                NamedItem model = (NamedItem) object;
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    case 14: {
                        synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone already passes the mask 7 check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
