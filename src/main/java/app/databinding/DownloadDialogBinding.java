/*
 * Concrete binding for the wallpaper-set dialog layout. It supplies the id-to-slot table that
 * DownloadDialogBindingBase.inflate uses to find the dialog's views, and keeps a single dirtyFlags
 * word. g sets the word to 1 and then calls k after the lock is released, b clears it, and e
 * reports whether it is nonzero. j returns false for every field change, and all flag access is
 * synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class DownloadDialogBinding extends DownloadDialogBindingBase {
    public long dirtyFlags;
    /**
     * Maps a view id to the slot it fills in the array that inflate gets back. The slot numbers
     * must match the indices inflate casts, so renumbering one means changing both.
     */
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
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(R.id.box, 1);
        sparseIntArray.put(R.id.boxTitle, 2);
        sparseIntArray.put(R.id.boxProgress, 3);
        sparseIntArray.put(R.id.box_done, 4);
        sparseIntArray.put(R.id.dialog_content, 5);
        sparseIntArray.put(R.id.topHorizontalLine, 6);
        sparseIntArray.put(com.appsflyer.R.id.title, 7);
        sparseIntArray.put(R.id.homeScreen, 8);
        sparseIntArray.put(R.id.lockScreen, 9);
        sparseIntArray.put(R.id.both, 10);
    }

    public DownloadDialogBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, FrameLayout frameLayout, View view2) {
        super(obj, view, textView, constraintLayout, imageView, progressBar, textView2, linearLayout, textView3, textView4, frameLayout, view2);
    }
}
