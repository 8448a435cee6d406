/*
 * Concrete binding for the sections list with nothing to bind: executeBindings only clears
 * mDirtyFlags, and onFieldChange always returns false. Within this class only invalidateAll sets
 * the flag, so hasPendingBindings stays true from then until the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class SectionsListBindingImpl extends SectionsListBinding {
  /**
   * Maps the sections, divider and bottomRightImage view ids to 1, 2 and 3.
   */
  public static final SparseIntArray sectionIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sectionIds.put(R.id.sections, 1);
    sectionIds.put(R.id.divider, 2);
    sectionIds.put(R.id.bottomRightImage, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; no view is updated.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public SectionsListBindingImpl(Object _bindingComponent, View _root, ImageView background, View divider,
      ConstraintLayout layout, RecyclerView list) {
    super(_bindingComponent, _root, background, divider, layout, list);
  }
}
