package app.databinding2;

import android.view.View;

import app.expanded.ButtonState;

import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;

import bindingbase.BaseDataBinding;

public abstract class ToolbarButtonBinding extends BaseDataBinding {
    public static final int NONE;

    public ButtonState model;

    public final ButtonView button;

    static {
        NONE = 0;
    }

    public ToolbarButtonBinding(Object _bindingComponent, View _root, ButtonView button) {
        // One observed slot, which subclasses handle as localFieldId 0 for the model.
        super(1, _root, _bindingComponent);
        this.button = button;
    }

}
