package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.item.NamedItem;

import bindingbase.BaseDataBinding;

public abstract class ImageButtonBinding extends BaseDataBinding {
    public static final int NONE;

    public NamedItem model;

    public final AppCompatImageButton button;

    static {
        NONE = 0;
    }

    /**
     * One observed slot, which subclasses use as localFieldId 0 for the model.
     */
    public ImageButtonBinding(Object _bindingComponent, View _root, AppCompatImageButton button) {
        super(1, _root, _bindingComponent);
        this.button = button;
    }

}
