/*
 * Turns layout resource ids into binding objects for two layouts: the full-screen error layout and
 * the tabs layout. A layout id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number. The root view's tag is then checked against the expected string, and the matching
 * binding class is built around the view. collectDependencies lists further mappers for layouts
 * this class does not know.
 */
package com.calsara.keyboard.features.mainApp.core;

import resources.ResourceDrawablesKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.mivilor.FilterBindingComponent;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import databinding.BindingInflater;

import app.databinding3.IconTitleBindingImpl;
import app.databinding3.PagerTabsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_MAINAPPCOREERRORFULLSCREEN = 1;
    private static final int LAYOUT_MAINAPPCORETABS = 2;
    /**
     * Keys are R.layout ids and values are the local constants 1 and 2. SparseIntArray.get returns
     * 0 for an absent key, so 0 means not handled here, and no local constant uses it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_core_error_full_screen, LAYOUT_MAINAPPCOREERRORFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_core_tabs, LAYOUT_MAINAPPCORETABS);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Creates a new androidx base adapters mapper and a second module's mapper on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.main_app_core_tabs gives 2 and reaches the tabs case. Any other id
        // gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout id is known, a missing tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_MAINAPPCOREERRORFULLSCREEN: {
                    if("layout/main_app_core_error_full_screen_0".equals(tag)) {
                        // Because of the cast, a component that is not a FilterBindingComponent
                        // fails here with ClassCastException.
                        return new IconTitleBindingImpl((FilterBindingComponent) component, view);
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_core_error_full_screen is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPCORETABS: {
                    if("layout/main_app_core_tabs_0".equals(tag)) {
                        return new PagerTabsBindingImpl((FilterBindingComponent) component, view);
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_core_tabs is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup. Otherwise only the first view's tag is
        // checked, and null is still returned for every layout.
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
