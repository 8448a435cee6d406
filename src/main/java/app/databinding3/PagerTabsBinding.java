package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import databinding.BindingInflater;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab row and the ViewPager2 of one layout. Both fields are set once in the constructor.
 */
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
}
