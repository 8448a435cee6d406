package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import o3.k_2;

public abstract class WallpaperListBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final FrameLayout rootFrame;
    public final RecyclerView wallpaperList;

    /**
     * Takes the root FrameLayout first, then the list. The 0 passed to super matches the sibling
     * bases that have no variables.
     */
    public WallpaperListBindingBase(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(0, view, obj);
        this.rootFrame = frameLayout;
        this.wallpaperList = recyclerView;
    }
}
