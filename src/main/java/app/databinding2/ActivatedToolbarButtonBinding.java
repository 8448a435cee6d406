/*
 * Binds a ButtonState's activated flag to a toolbar ButtonView. Field-change callbacks and
 * invalidateAll record pending work as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the same lock, then pushes the flag to the button.
 */
package app.databinding2;

import android.view.View;

import app.expanded.ButtonState;

import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;

import bindingbase.BaseDataBinding;

public final class ActivatedToolbarButtonBinding extends ToolbarButtonBinding  {

    /**
     * Bits 0x1 and 0x2 come from model field changes and 0x4 from invalidateAll; the mask 7 in
     * executeBindings covers all three.
     */
    public long mDirtyFlags;

    public ActivatedToolbarButtonBinding(Object _bindingComponent, View _root, ButtonView button) {
        super(_bindingComponent, _root, button);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a bit set by another
        // thread lands either in this pass or in the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonState model = this.model;
        boolean activated = false;

        if ((dirtyFlags & 7) != 0) {
            // A null model leaves activated false, so the button is deactivated.
            if (model != null) {
                activated = model.getActivated();
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // Below SDK 11 the button is left unchanged.
            if (BaseDataBinding.SDK_INT >= 11) {
                this.button.setActivated(activated);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                ButtonState model = (ButtonState) object;
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    case 1: {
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
}
