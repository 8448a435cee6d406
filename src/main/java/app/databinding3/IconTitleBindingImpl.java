/*
 * Concrete binding for the icon-title layout. The constructor maps the root's views into an array,
 * pulls three views out by index, tags the root with this binding and marks everything dirty.
 * executeBindings takes and clears the dirty flags under the lock and, when bit 1 is set, tints
 * the subtitle. hasPendingBindings and invalidateAll read and write the same flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingInflater;

import com.appsflyer.R;

import app.mivilor.FilterBindingComponent;
import notifications.AppUtils;

public final class IconTitleBindingImpl extends IconTitleBinding {
   /**
    * Maps view ids to slots of the array that mapBindings fills: icon goes to slot 2 and title to
    * slot 3. Slots 0 and 1, read below as the root layout and the subtitle, have no id entry here.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.icon, 2);
      viewIdToIndex.put(R.id.title, 3);
   }

   public IconTitleBindingImpl(@Nullable FilterBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, BindingInflater.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
   }

   private IconTitleBindingImpl(FilterBindingComponent bindingComponent, View root, Object[] objects) {
      // The array size of 4 covers the slots 0 to 3 read here. The subtitle is slot 1 and the
      // title slot 3, so changing the map entries would hand the wrong view to each field.
      super(bindingComponent, root, (ImageView)objects[2], (TextView)objects[1], (TextView)objects[3]);
      ((ConstraintLayout)objects[0]).setTag((Object)null);
      this.subtitle.setTag((Object)null);
      // Tagging the root with this binding lets the binding be found later from its view.
      root.setTag(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){
         // The flags are copied and cleared in one locked step, so an invalidateAll arriving after
         // this point is kept for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only the initial bind colours the subtitle
      if ((dirtyFlags & 1L) != 0L) {
         TextView subtitle = this.subtitle;
         // The color is resolved through the subtitle's own Context, which applies that context's
         // current theme, and is passed to applyTextColor with 70.
         AppUtils.applyTextColor(subtitle, subtitle.getContext().getColor(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.color.mocha_ma2), 70);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }

      // requestRebind is called after the lock is released, and the flag set above is what
      // executeBindings later consumes.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object object, int fieldId) {
      // Returns false for any field, so a field change never marks this binding dirty.
      return false;
   }
}
