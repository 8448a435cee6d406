/*
 * Keeps an image button disabled while its SelectableItem is selected. setModel and field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under one lock, derives enabled as the inverse of selected and applies it.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.item.SelectableItem;

public final class ModelImageButtonBindingImpl extends ModelImageButtonBinding  {

    public long mDirtyFlags;

    public ModelImageButtonBindingImpl(Object _bindingComponent, View _root, AppCompatImageButton button) {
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
        boolean selected = false;
        boolean enabled = false;

        boolean ModelEnabled = false;

        // Any of bit 0x1 (new model or field 0), bit 0x2 (field 14) or bit 0x4 (invalidateAll)
        // triggers the full read. For example, selected true gives enabled false, while a null
        // model leaves selected false and so enables the button.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                // read model.selected
                selected = model.selected;
            }
            // read (model.selected) ? (false) : (true)
            ModelEnabled = ((selected) ? false : true);
        }

        if ((dirtyFlags & 7) != 0) {
            enabled = ModelEnabled;
        }

        if ((dirtyFlags & 7) != 0) {
            // android:enabled
            this.button.setEnabled(enabled);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Records only fieldIds 0 and 14 of localFieldId 0 and returns true for them; everything
        // else returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                SelectableItem model = (SelectableItem) object;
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

    @Override
    public final void setModel(SelectableItem model) {
        // Registration is updated for the new model before the field is replaced. Bit 0x1 then
        // marks the binding pending until executeBindings clears it.
        updateRegistration(model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
