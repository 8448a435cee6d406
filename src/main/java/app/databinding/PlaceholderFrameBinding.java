/*
 * Concrete binding for the wallpaper fragment layout, supplying the three-slot id table that
 * PlaceholderFrameBindingBase.inflate uses and a single dirtyFlags word. g sets the word to 1 and
 * then calls k outside the lock, b clears it, e reports whether it is nonzero, and j declines
 * every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import com.qualeren.keyboard.utils.PlaceholderImageView;

public final class PlaceholderFrameBinding extends PlaceholderFrameBindingBase {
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
        // R here is the imported library R, so content is resolved there, while placeholder and
        // set_wallpaper use the fully qualified app R. Slots 1 to 3 must match the indices inflate
        // casts.
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.placeholder, 2);
        sparseIntArray.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.set_wallpaper, 3);
    }

    public PlaceholderFrameBinding(Object obj, View view, ConstraintLayout constraintLayout, PlaceholderImageView placeholderImageView, FrameLayout frameLayout, TextView textView) {
        super(obj, view, constraintLayout, placeholderImageView, frameLayout, textView);
    }
}
