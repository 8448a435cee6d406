/*
 * Abstract binding for a recent-section image button that observes a SelectableItem. setModel is
 * left to subclasses, and inflate returns a ModelImageButtonBindingImpl built on the inflated
 * layout.
 */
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

    public abstract void setModel(SelectableItem model);

    /** Inflates mocha_vibes_recent_section (an icon section button); the binding is built on the inflated views. */
    public static ModelImageButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and the root is added to parent only when
        // attachToParent is true and parent is non-null. If the layout has no button id, the
        // button field is null.
        View root = inflater.inflate(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_vibes_recent_section, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ModelImageButtonBindingImpl(null, root, (AppCompatImageButton) root.findViewById(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.button));
    }
}
