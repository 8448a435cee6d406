/*
 * Concrete binding for the tabs layout. The constructor maps the root's views into a three-slot
 * array, takes the TabLayout and ViewPager2 out by index, tags the root with itself and marks
 * itself dirty. No view properties are bound, so executeBindings only clears the flags that
 * hasPendingBindings and invalidateAll share.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import databinding.BindingInflater;

import com.google.android.material.tabs.TabLayout;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.mivilor.FilterBindingComponent;

public final class PagerTabsBindingImpl extends PagerTabsBinding {
   /**
    * Puts tabs in slot 1 and pager in slot 2. Slot 0 is read as the root ConstraintLayout, which
    * matches the array size of 3 passed to mapBindings.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();

   /**
    * Holds -1 until the constructor's invalidateAll sets it to 1. After executeBindings it is 0,
    * so hasPendingBindings returns false.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.tabs, 1);
      viewIdToIndex.put(R.id.pager, 2);
   }

   public PagerTabsBindingImpl(@Nullable FilterBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, BindingInflater.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
   }

   private PagerTabsBindingImpl(FilterBindingComponent bindingComponent, View root, Object[] objects) {
      super(bindingComponent, root, (ViewPager2)objects[2], (TabLayout)objects[1]);
      ((ConstraintLayout)objects[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         // Clearing under the same lock that invalidateAll uses keeps the flag consistent across
         // threads.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object object, int fieldId) {
      // Returns false for any field, so a field change never marks this binding dirty.
      return false;
   }
}
