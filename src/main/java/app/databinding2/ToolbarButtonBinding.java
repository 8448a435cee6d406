package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.expanded.ButtonState;

import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;

import bindingbase.BaseDataBinding;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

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

    /** Inflates mocha_toolbar_button (a lone ButtonView) and binds it; the model is set later. */
    public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ButtonView button = (ButtonView) inflater.inflate(R.layout.mocha_toolbar_button, parent, false);
        if (attachToParent) {
            parent.addView(button);
        }
        ToolbarButtonBinding binding = new ActivatedToolbarButtonBinding(null, button, button);
        // Tagged as its root's binding, which the binding's re-attach listener looks up.
        binding.setRootTag(button);
        binding.invalidateAll();
        return binding;
    }

    /** Sets and observes the model, so its changes rebind the button. */
    public void setModel(ButtonState model) {
        this.model = model;
        updateRegistration(model);
        invalidateAll();
    }

}
