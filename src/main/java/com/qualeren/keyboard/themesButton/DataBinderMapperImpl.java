/*
 * Maps this module's three theme-button layouts to their generated binding classes. A static table
 * turns each resource layout id into a local code from 1 to 3, and getDataBinder picks the binding
 * from that code after checking that the view's tag equals the expected "layout/…_0" string.
 * getLayoutId works in the reverse direction, from tag to resource id. Layouts outside the table
 * yield null or 0, and collectDependencies names the base-adapter mapper and the keyboard module's
 * mapper so that those layouts are looked up there.
 */
package com.qualeren.keyboard.themesButton;

import resources.ResourceDrawablesKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import layouts.ThemesButtonItemBinding;
import layouts.ThemesButtonListBinding;
import bindings.ThemesButtonPickerBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.BindingInflater;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_MOCHATHEMESBUTTONITEM = 1;

  private static final int LAYOUT_MOCHATHEMESBUTTONLIST = 2;

  private static final int LAYOUT_MOCHATHEMESBUTTONPICKER = 3;

  /**
   * Filled once in the static block below; its three entries are the only layouts this mapper
   * handles.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mocha_themes_button_item, LAYOUT_MOCHATHEMESBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mocha_themes_button_list, LAYOUT_MOCHATHEMESBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mocha_themes_button_picker, LAYOUT_MOCHATHEMESBUTTONPICKER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two dependent mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final BindingInflater getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the switch, so a view inflated without a layout tag fails here
      // rather than in a later tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOCHATHEMESBUTTONITEM: {
          // The tag must match exactly, including the "_0" suffix; any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/mocha_themes_button_item_0".equals(tag)) {
            return new ThemesButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException(ResourceDrawablesKt.concatObject("The tag for mocha_themes_button_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MOCHATHEMESBUTTONLIST: {
          if ("layout/mocha_themes_button_list_0".equals(tag)) {
            return new ThemesButtonListBinding(component, view);
          }
          throw new IllegalArgumentException(ResourceDrawablesKt.concatObject("The tag for mocha_themes_button_list is invalid. Received: ", tag));
        }
        case  LAYOUT_MOCHATHEMESBUTTONPICKER: {
          if ("layout/mocha_themes_button_picker_0".equals(tag)) {
            // Resolve the nine child views of the picker layout before building its binding
            Object[] boundViews = BindingInflater.mapBindings(component, view, 9, null, ThemesButtonPickerBinding.VIEWS_WITH_IDS);
            // Each index must match the position mapBindings gives that view, and each cast
            // assumes its type; a layout edit that reorders or retypes these views throws
            // ClassCastException here.
            ImageView imageView = (ImageView) boundViews[2];
            TextView textView = (TextView) boundViews[4];
            Space space = (Space) boundViews[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
            FrameLayout frameLayout = (FrameLayout) boundViews[0];
            Button button = (Button) boundViews[8];
            ImageView secondImageView = (ImageView) boundViews[7];
            SwitchCompat switchCompat = (SwitchCompat) boundViews[5];
            TextView secondTextView = (TextView) boundViews[3];
            ThemesButtonPickerBinding binding = new ThemesButtonPickerBinding(component, view, imageView, textView, constraintLayout, frameLayout, button, secondImageView, switchCompat, secondTextView);
            // Setting every bit marks all binding expressions as pending.
            binding.dirtyFlags = -1L;
            binding.root.setTag(null);
            // Storing the binding under R.id.dataBinding on the view lets later lookups on this
            // view find the same binding.
            view.setTag(R.id.dataBinding, binding);
            // Called after the binding is fully set up, so the first pass evaluates every
            // expression.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ResourceDrawablesKt.concatObject("The tag for mocha_themes_button_picker is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final BindingInflater getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag check runs, so this method returns null for every layout id
    // once that check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id of a layout tag such as "layout/mocha_themes_button_item_0", or 0 for another module's. */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag from another module.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/mocha_themes_button_item_0":
        return R.layout.mocha_themes_button_item;
      case "layout/mocha_themes_button_list_0":
        return R.layout.mocha_themes_button_list;
      case "layout/mocha_themes_button_picker_0":
        return R.layout.mocha_themes_button_picker;
      default:
        return 0;
    }
  }

  /** This module's layouts bind no variables, so no binding id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
