/*
 * Abstract binding for the tabs-and-pager layout, holding the ViewPager2 and TabLayout its
 * subclass finds. The static inflate builds that layout through BindingInflater and returns the
 * binding for it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import databinding.BindingInflater;

import com.google.android.material.tabs.TabLayout;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public abstract class PagerTabsBinding extends BindingInflater {
   public static final int bindingVersion = 0;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final TabLayout tabs; 

   public PagerTabsBinding(Object _bindingComponent, View _root, ViewPager2 pager, TabLayout tabs) {
      super(0, _root, _bindingComponent);
      this.pager = pager;
      this.tabs = tabs;
   }

   /** Inflates R.layout.main_app_core_tabs and returns its binding. */
   @NonNull
   public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The caller's root and attachToRoot go straight to BindingInflater.inflate, with null as
      // the final argument.
      return BindingInflater.inflate(inflater, R.layout.main_app_core_tabs, root, attachToRoot, null);
   }
}
