/*
 * Abstract binding exposing an icon, a title and a subtitle from one layout. The concrete subclass
 * finds the views and passes them in, and this constructor stores them after handing root and
 * component to BindingInflater.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.BindingInflater;

public abstract class IconTitleBinding extends BindingInflater {
   public static final int bindingVersion = 0;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView title;

   public IconTitleBinding(Object _bindingComponent, View _root, ImageView icon, TextView subtitle, TextView title) {
      super(0, _root, _bindingComponent);
      this.icon = icon;
      this.subtitle = subtitle;
      this.title = title;
   }
}
