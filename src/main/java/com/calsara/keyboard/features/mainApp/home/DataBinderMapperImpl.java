/*
 * Creates data binding objects for three home layouts: the home fragment, a news item and a shop
 * item. getDataBinder translates the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * root view's tag against the layout's expected string. It then asks BindingInflater.mapBindings
 * for an array of the layout's views, casts each slot to its widget type and passes them to the
 * binding constructor. Each new binding gets its dirty flags set and some view tags cleared, is
 * stored on the root view, and is invalidated before being returned. collectDependencies lists
 * other mappers, including the core feature mapper, so their layouts resolve too.
 */
package com.calsara.keyboard.features.mainApp.home;

import resources.ResourceDrawablesKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.rd.PageIndicatorView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import databinding.BindingInflater;

import uf.HomeFragmentBinding;
import uf.NewsItemBinding;
import uf.ShopItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_MAINAPPHOMEFRAGMENT = 1;
    private static final int LAYOUT_MAINAPPHOMENEWSITEM = 2;
    private static final int LAYOUT_MAINAPPHOMESHOPITEM = 3;
    /**
     * Maps R.layout ids to the local constants 1 to 3. A missing id reads back as 0, which
     * getDataBinder treats as a layout this mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_home_fragment, LAYOUT_MAINAPPHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_home_news_item, LAYOUT_MAINAPPHOMENEWSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_home_shop_item, LAYOUT_MAINAPPHOMESHOPITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. The core feature mapper is one of them, so
        // its error-screen and tabs layouts resolve through it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
        result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: R.layout.main_app_home_news_item gives 2 and reaches the news item case. An id
        // from another module gives 0, and the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout this mapper knows, an untagged root view is an error rather than a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_MAINAPPHOMEFRAGMENT: {
                    // The tag is compared with equals, so only this exact string matches. Any
                    // other tag value ends in the IllegalArgumentException below, whose message
                    // includes the received tag.
                    if("layout/main_app_home_fragment_0".equals(tag)) {
                        // Requests 20 slots, so the indices read below run from 0 to 19. Each slot
                        // is cast to the widget type the layout has at that index, and a wrong
                        // type fails with ClassCastException.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 20, null, HomeFragmentBinding.sViewsWithIds);
                        ViewPager2 pager = (ViewPager2) bindings[1];
                        PageIndicatorView pageIndicator = (PageIndicatorView) bindings[2];
                        TextView boundText10 = (TextView) bindings[10];
                        RecyclerView boundList8 = (RecyclerView) bindings[8];
                        TextView boundText6 = (TextView) bindings[6];
                        TextView boundText7 = (TextView) bindings[7];
                        TextView boundText16 = (TextView) bindings[16];
                        TextView boundText17 = (TextView) bindings[17];
                        TextView boundText15 = (TextView) bindings[15];
                        FrameLayout rootLayout = (FrameLayout) bindings[0];
                        ScrollView scrollView = (ScrollView) bindings[9];
                        RecyclerView boundList5 = (RecyclerView) bindings[5];
                        TextView boundText3 = (TextView) bindings[3];
                        TextView boundText4 = (TextView) bindings[4];
                        TextView boundText14 = (TextView) bindings[14];
                        TextView boundText12 = (TextView) bindings[12];
                        TextView boundText11 = (TextView) bindings[11];
                        TextView boundText19 = (TextView) bindings[19];
                        TextView boundText18 = (TextView) bindings[18];
                        TextView boundText13 = (TextView) bindings[13];
                        // Arguments follow the binding constructor's parameter order, not the
                        // array index order. A change to the layout must update both the casts
                        // above and this call.
                        final HomeFragmentBinding _binding = new HomeFragmentBinding(component, view, pager, pageIndicator,
                                boundList8, boundText6, boundText7, boundText16, boundText17, boundText15, rootLayout,
                                scrollView, boundList5, boundText3, boundText4, boundText14, boundText12, boundText11,
                                boundText19, boundText18, boundText13);
                        // every binding starts out dirty
                        _binding.mDirtyFlags = -1L;
                        // Plain tags are cleared on the mapped views only after mapBindings has
                        // run and the binding already holds references to them.
                        _binding.pager.setTag(null);
                        _binding.pageIndicator.setTag(null);
                        _binding.boundList8.setTag(null);
                        _binding.boundText6.setTag(null);
                        _binding.boundText7.setTag(null);
                        _binding.boundText16.setTag(null);
                        _binding.boundText17.setTag(null);
                        _binding.boundText15.setTag(null);
                        _binding.rootLayout.setTag(null);
                        // Stores the binding under the keyed tag R.id.dataBinding, which View
                        // keeps apart from the plain tag that getTag() reads.
                        view.setTag(R.id.dataBinding, _binding);
                        // invalidateAll runs last, once the flags, plain tags and keyed tag are
                        // all in place.
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_home_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPHOMENEWSITEM: {
                    if("layout/main_app_home_news_item_0".equals(tag)) {
                        // Six slots, indices 0 to 5. Afterwards only the container's plain tag is
                        // cleared.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 6, null, NewsItemBinding.sViewsWithIds);
                        FrameLayout container = (FrameLayout) bindings[0];
                        TextView boundText3 = (TextView) bindings[3];
                        PlaceholderImageView image = (PlaceholderImageView) bindings[1];
                        TextView boundText4 = (TextView) bindings[4];
                        TextView boundText5 = (TextView) bindings[5];
                        TextView boundText2 = (TextView) bindings[2];
                        final NewsItemBinding _binding = new NewsItemBinding(component, view, container, boundText3, image,
                                boundText4, boundText5, boundText2);
                        // Same start-up steps as the fragment case: all flag bits set, tag
                        // cleared, binding stored on the root view, then invalidated.
                        _binding.mDirtyFlags = -1L;
                        _binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_home_news_item is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPHOMESHOPITEM: {
                    if("layout/main_app_home_shop_item_0".equals(tag)) {
                        // One slot and no id map, so the single bound view at index 0 is the
                        // image.
                        PlaceholderImageView image = (PlaceholderImageView) BindingInflater.mapBindings(component, view, 1, null, null)[0];
                        final ShopItemBinding _binding = new ShopItemBinding(component, view, image);
                        _binding.mDirtyFlags = -1L;
                        _binding.image.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_home_shop_item is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null at once. Otherwise only views[0] has its tag checked, and
        // every path still returns null.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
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
