/*
 * Base binding for a layout whose only bound view is its root RecyclerView, so it needs no id
 * table. inflate casts the inflated root straight to the list and wraps it in RecyclerOnlyBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import o3.k_2;

public abstract class RecyclerBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }

    /** Inflates main_app_themes, whose root is the list itself, and binds it. */
    public static RecyclerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes, parent, attachToParent);
        // With attachToParent set and a parent given, LayoutInflater returns the parent, so the
        // new view is taken as the parent's last child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new RecyclerOnlyBinding(null, root, (RecyclerView) root);
    }
}
