/*
 * Concrete binding for the theme picker layout, supplying the nine-slot id table read by
 * ThemePickerBindingBase.inflate and a single dirtyFlags word. g sets that word to 1 and then
 * calls k outside the lock, b clears it, e reports whether any bit is set, and j returns false for
 * every field change, so nothing here reacts to observed data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class ThemePickerBinding extends ThemePickerBindingBase {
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
        // Slots 1 to 9 must match the indices inflate casts. title is looked up in the
        // com.appsflyer R class, the others in the app's R.
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(R.id.overlay, 1);
        sparseIntArray.put(R.id.guideline, 2);
        sparseIntArray.put(R.id.background, 3);
        sparseIntArray.put(R.id.topHorizontalLine, 4);
        sparseIntArray.put(com.appsflyer.R.id.title, 5);
        sparseIntArray.put(R.id.discreteKeysText, 6);
        sparseIntArray.put(R.id.themePickerSwitch, 7);
        sparseIntArray.put(R.id.themePickerImage, 8);
        sparseIntArray.put(R.id.themePickerButton, 9);
    }

    public ThemePickerBinding(Object obj, View view, View view2, TextView textView, View view3, ConstraintLayout constraintLayout, Button button, ImageView imageView, SwitchCompat switchCompat, View view4) {
        super(obj, view, view2, textView, view3, constraintLayout, button, imageView, switchCompat, view4);
    }
}
