/*
 * Base binding for the wallpapers fragment. inflate builds the layout without a parent, gets its
 * views slotted by WallpaperListBinding.viewIdMap, and passes the root frame and the list to the
 * concrete subclass, which stores them here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import o3.k_2;

public abstract class WallpaperListBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final FrameLayout rootFrame;
    public final RecyclerView wallpaperList;

    public WallpaperListBindingBase(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(0, view, obj);
        this.rootFrame = frameLayout;
        this.wallpaperList = recyclerView;
    }

    /** Inflates main_app_themes_wallpapers_fragment and binds its views. */
    public static WallpaperListBindingBase inflate(LayoutInflater inflater) {
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes_wallpapers_fragment, null, false);
        // Count 2 is the root at slot 0 plus the list at slot 1, and the root must be a
        // FrameLayout.
        Object[] views = k_2.i(null, root, 2, null, WallpaperListBinding.viewIdMap);
        return new WallpaperListBinding(null, root, (FrameLayout) views[0], (RecyclerView) views[1]);
    }
}
