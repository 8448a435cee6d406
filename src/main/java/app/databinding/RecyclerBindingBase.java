package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o3.k_2;

/**
 * Superclass of RecyclerOnlyBinding; holds the one RecyclerView the layout exposes.
 */
public abstract class RecyclerBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
