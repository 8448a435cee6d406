/*
 * Abstract binding for an image section button that holds the NamedItem model and the button view.
 * Its inflate factory creates the concrete EnabledImageButtonBinding.
 */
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

    public ImageButtonBinding(Object _bindingComponent, View _root, AppCompatImageButton button) {
        super(1, _root, _bindingComponent);
        this.button = button;
    }

    /** Inflates mocha_vibes_emoji_section (an icon section button); the binding is built on the inflated views. */
    public static ImageButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching. The view is added by hand only when
        // attachToParent is true and parent is non-null, so a null parent yields a detached root
        // instead of a failure.
        View root = inflater.inflate(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_vibes_emoji_section, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EnabledImageButtonBinding(null, root, (AppCompatImageButton) root.findViewById(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.button));
    }
}
