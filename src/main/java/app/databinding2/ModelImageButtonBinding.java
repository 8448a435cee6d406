package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.item.SelectableItem;

import bindingbase.BaseDataBinding;

public abstract class ModelImageButtonBinding extends BaseDataBinding {
    public static final int NONE;

    public SelectableItem model;

    public final AppCompatImageButton button;

    static {
        NONE = 0;
    }

    public ModelImageButtonBinding(Object _bindingComponent, View _root, AppCompatImageButton button) {
        super(1, _root, _bindingComponent);
        this.button = button;
    }

    /**
     * Implementations register the new model, mark it dirty and request a rebind, so the button
     * state follows it.
     */
    public abstract void setModel(SelectableItem model);
}
