/*
 * Turns an inflated root view plus its layout resource id into the data-binding object for five
 * mocha_social_hub layouts. As in the livescore mapper, getDataBinder maps the id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 5 and requires the root's tag to name that
 * same layout. Three layouts get a binding built from the view alone, while the filter item and
 * the info item are assembled from the child views that BindingInflater.mapBindings collects, then
 * marked dirty, untagged, attached under R.id.dataBinding and invalidated. The filter item also
 * throws if no binding component is available.
 */
package com.qualeren.keyboard.miviLor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.mivilor.FilterBindingComponent;

import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import databinding.BindingInflater;

import ui.binding.AbcBarPanelBindingImpl;
import ui.binding.PlaceholderCardBindingImpl;
import ui.binding.SelectableImageBindingImpl;
import ui.binding.MiviLorInfoItemBindingImpl;
import ui.binding.VideoCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 so that the 0 that SparseIntArray returns for a missing key can mean an
   * unknown layout.
   */
  private static final int LAYOUT_MOCHASOCIALHUBCONTENT = 1;

  private static final int LAYOUT_MOCHASOCIALHUBFILTERITEM = 2;

  private static final int LAYOUT_MOCHASOCIALHUBINFOITEM = 3;

  private static final int LAYOUT_MOCHASOCIALHUBLISTITEM = 4;

  private static final int LAYOUT_MOCHASOCIALHUBPLAYBACK = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_social_hub_content, LAYOUT_MOCHASOCIALHUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_social_hub_filter_item, LAYOUT_MOCHASOCIALHUBFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_social_hub_info_item, LAYOUT_MOCHASOCIALHUBINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_social_hub_list_item, LAYOUT_MOCHASOCIALHUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_social_hub_playback, LAYOUT_MOCHASOCIALHUBPLAYBACK);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mocha_social_hub_info_item yields 3 and selects the info item case, while
    // a layout from another module yields 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null root tag throws RuntimeException before any case runs; a non-null tag for a
      // different layout throws IllegalArgumentException in the chosen case.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOCHASOCIALHUBCONTENT: {
          if("layout/mocha_social_hub_content_0".equals(tag)) {
            // The cast lets a null component through but throws ClassCastException for a component
            // that is not a FilterBindingComponent.
            return new AbcBarPanelBindingImpl((FilterBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBFILTERITEM: {
          if("layout/mocha_social_hub_filter_item_0".equals(tag)) {
            // Views of the layout, indexed by their binding position
            Object[] bindings = BindingInflater.mapBindings(component, view, 2, null, SelectableImageBindingImpl.viewIdMap);
            // Slot 1 holds the ImageView and slot 0 the FrameLayout container, which are the only
            // two slots mapBindings was asked for.
            SelectableImageBindingImpl binding = new SelectableImageBindingImpl(component, view,
                (ImageView) bindings[1], (FrameLayout) bindings[0]);
            // Mark all bindings dirty before the first rebind
            binding.dirtyFlags = -1L;
            // This layout uses a non-static binding adapter, so a binding component is required
            if (binding.bindingComponent == null) {
              // The throw comes after dirtyFlags is set but before any tag is cleared or the
              // binding is attached, so a failed build leaves the view without an R.id.dataBinding
              // entry.
              throw new IllegalStateException("Required DataBindingComponent is null in class "
                  + SelectableImageBindingImpl.class.getSimpleName() + ". A BindingAdapter in "
                  + bj.c_2.class.getCanonicalName()
                  + " is not static and requires an object to use, retrieved from the DataBindingComponent. If you don't use an inflation method taking a DataBindingComponent, use DataBindingUtil.setDefaultComponent or make all BindingAdapter methods static.");
            }
            // Only the plain tag is cleared; the keyed R.id.dataBinding tag set next is stored
            // separately.
            binding.imageContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBINFOITEM: {
          if("layout/mocha_social_hub_info_item_0".equals(tag)) {
            // Four slots: 0 is the MiviLorInfoItemView, 1 and 3 are TextViews and 2 is the
            // ImageView, and the constructor takes them in the order 2, 3, 0, 1.
            Object[] bindings = BindingInflater.mapBindings(component, view, 4, null, MiviLorInfoItemBindingImpl.viewIdMap);
            MiviLorInfoItemBindingImpl binding = new MiviLorInfoItemBindingImpl(component, view,
                (ImageView) bindings[2], (TextView) bindings[3], (MiviLorInfoItemView) bindings[0],
                (TextView) bindings[1]);
            // -1L has all 64 bits set, so no flag starts out clean.
            binding.dirtyFlags = -1L;
            // Unlike the filter item, this case has no component check and goes straight from the
            // dirty flags to clearing the tag.
            binding.infoItemView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll() runs last, after the fields are set and the binding is attached.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBLISTITEM: {
          if("layout/mocha_social_hub_list_item_0".equals(tag)) {
            // Built from the view alone, the same way as the content and playback layouts.
            return new PlaceholderCardBindingImpl((FilterBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBPLAYBACK: {
          if("layout/mocha_social_hub_playback_0".equals(tag)) {
            return new VideoCardBindingImpl((FilterBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_playback is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the table or maps outside 1 to 5, because each case either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // An empty array returns null before view[0] is read.
    if(view.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 ) {
      // Only the first view is checked, and even when a tag is present the method returns null for
      // every id.
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call creates new instances of both dependency mappers, the same two that the livescore
    // mapper lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  /** Layout ids are not looked up by tag here; 0 means unknown. */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /** This module declares no binding variables of its own. */
  @Override
  public final String convertBrIdToString(int id) {
    return null;
  }
}
