/*
 * Concrete binding for the wallpapers fragment layout, supplying the one-slot id table used by
 * WallpaperListBindingBase.inflate and a dirtyFlags word. g sets that word to 1 before calling k,
 * b clears it, and e tests it for nonzero; j ignores every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class WallpaperListBinding extends WallpaperListBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Slot 1 must match the index inflate casts to the RecyclerView.
        viewIdMap.put(R.id.wallpapers, 1);
    }

    public WallpaperListBinding(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(obj, view, frameLayout, recyclerView);
    }
}
