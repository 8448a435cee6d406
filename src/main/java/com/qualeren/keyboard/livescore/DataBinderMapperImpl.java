/*
 * Turns an inflated root view plus its layout resource id into the matching data-binding object
 * for five layouts. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local code from 1 to 5, checks that the root view's tag names that same layout, and then either
 * builds a binding class from the view alone or assembles one from the child views that
 * BindingInflater.mapBindings collects. Each assembled binding goes through the same steps in the
 * same order: construct it, mark every flag dirty, clear view tags, attach it to the root under
 * R.id.dataBinding, then call invalidateAll. Layout ids this mapper does not know give null, and
 * collectDependencies names two further mappers.
 */
package com.qualeren.keyboard.livescore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.mivilor.FilterBindingComponent;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import app.livescore.ui.FilterItemBindingImpl;
import app.livescore.ui.FixtureCardBinding2;
import app.livescore.ui.LiveFixtureBindingImpl;
import app.livescore.ui.ShareCardBinding;
import app.livescore.ui.TitleBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import databinding.BindingInflater;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_LIVESCORE = 1;

  private static final int LAYOUT_ROWFILTER = 2;

  private static final int LAYOUT_ROWMATCH = 3;

  private static final int LAYOUT_ROWTITLE = 4;

  private static final int LAYOUT_SHARECARDLAYOUT = 5;

  /**
   * The static block fills this table once with five entries, which matches the initial capacity
   * of 5; a value above 5 put here would pass the > 0 test, match no case and end in null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.livescore, LAYOUT_LIVESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.row_match, LAYOUT_ROWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.row_title, LAYOUT_ROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.share_card_layout, LAYOUT_SHARECARDLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_match yields 3 and selects LAYOUT_ROWMATCH, while an id missing from
    // the table yields 0 and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's plain tag must equal the string the chosen case expects; a null tag throws
      // before the switch, and a tag naming another layout throws IllegalArgumentException inside
      // the case.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVESCORE: {
          if("layout/livescore_0".equals(tag)) {
            // Built from the view alone with no child array; the cast lets a null component
            // through but throws ClassCastException for any component that is not a
            // FilterBindingComponent.
            return new ShareCardBinding((FilterBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for livescore is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTER: {
          if("layout/row_filter_0".equals(tag)) {
            // Views of the layout, indexed by their binding position
            Object[] bindings = BindingInflater.mapBindings(component, view, 2, null, FilterItemBindingImpl.viewIdIndexes);
            // mapBindings was asked for 2 slots, so slot 0 is the LinearLayout and slot 1 the
            // TextView, and the constructor takes them in the order 1, 0.
            FilterItemBindingImpl binding = new FilterItemBindingImpl(component, view, (TextView) bindings[1],
                (LinearLayout) bindings[0]);
            // Mark all bindings dirty before the first rebind
            binding.dirtyFlags = -1L;
            // Only the plain tag is cleared; the keyed tag set on the next line is stored
            // separately by View and is not affected.
            binding.filterContainer.setTag(null);
            // Storing the binding under R.id.dataBinding lets code that holds only the view read
            // the binding back with getTag(R.id.dataBinding).
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll() runs last, after every field is set and the binding is attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCH: {
          if("layout/row_match_0".equals(tag)) {
            // The array has 24 slots, indexes 0 to 23, and the constructor receives 21 of them in
            // the order of its parameters rather than in index order.
            Object[] bindings = BindingInflater.mapBindings(component, view, 24, null, FixtureCardBinding2.sViewsWithIds);
            FixtureCardBinding2 binding = new FixtureCardBinding2(component, view, (TextView) bindings[15],
                (ImageView) bindings[11], (TextView) bindings[9], (TextView) bindings[12],
                (FrameLayout) bindings[18], (FrameLayout) bindings[19], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[13], (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[4], (Button) bindings[21], (PlaceholderImageView) bindings[16],
                (LinearLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[2],
                (ImageButton) bindings[23], (TextView) bindings[8]);
            // As in row_filter, -1L has all 64 bits set, so no flag starts out clean.
            binding.dirtyFlags = -1L;
            // Sixteen views lose their plain tag here.
            binding.statusText.setTag(null);
            binding.awayTeamLogo.setTag(null);
            binding.fixtureTime.setTag(null);
            binding.awayTeamName.setTag(null);
            binding.competitionName.setTag(null);
            binding.scoreText.setTag(null);
            binding.liveScoreTime.setTag(null);
            binding.rootLayout.setTag(null);
            binding.liveStatusContainer.setTag(null);
            binding.homeTeamLogo.setTag(null);
            binding.homeTeamName.setTag(null);
            binding.liveScoreBubble.setTag(null);
            binding.bottomContainer.setTag(null);
            binding.matchDateText.setTag(null);
            binding.matchVenueText.setTag(null);
            binding.badgeText.setTag(null);
            // Same attach-then-invalidate order as the row_filter case.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTITLE: {
          if("layout/row_title_0".equals(tag)) {
            // Like the livescore case, built from the view alone and relying on the same component
            // cast.
            return new TitleBindingImpl((FilterBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for row_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDLAYOUT: {
          if("layout/share_card_layout_0".equals(tag)) {
            // 19 slots here; slot 0 is the ConstraintLayout passed as the tenth view argument, and
            // 17 of the 19 slots reach the constructor.
            Object[] bindings = BindingInflater.mapBindings(component, view, 19, null, LiveFixtureBindingImpl.viewIdIndexes);
            LiveFixtureBindingImpl binding = new LiveFixtureBindingImpl(component, view, (TextView) bindings[13],
                (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[10],
                (FrameLayout) bindings[14], (FrameLayout) bindings[15], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[11], (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2],
                (Button) bindings[17], (LinearLayout) bindings[12], (TextView) bindings[8],
                (TextView) bindings[6]);
            binding.dirtyFlags = -1L;
            // Fourteen views are cleared here, in a different order from the row_match list.
            binding.statusText.setTag(null);
            binding.awayTeamLogo.setTag(null);
            binding.fixtureTime.setTag(null);
            binding.awayTeamName.setTag(null);
            binding.competitionName.setTag(null);
            binding.scoreText.setTag(null);
            binding.liveScoreTime.setTag(null);
            binding.rootLayout.setTag(null);
            binding.homeTeamLogo.setTag(null);
            binding.liveScoreBubble.setTag(null);
            binding.homeTeamName.setTag(null);
            binding.liveStatusContainer.setTag(null);
            binding.matchDateText.setTag(null);
            binding.matchDetailsText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for share_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0 or a value outside 1 to 5, because every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // An empty array returns null before any lookup, so view[0] below is never read out of range.
    if(view.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 ) {
      // Only the first view's tag is checked; when a tag is present, the method still returns null
      // for every layout id.
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call creates new instances of both dependency mappers, and the list keeps them in the
    // order they are added.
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
