/*
 * Creates data binding objects for six layouts named under main_app_themes, covering themes, the
 * theme picker, wallpaper screens and the wallpaper-set dialog. getDataBinder turns the R.layout
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to
 * equal that layout's expected string. It then either constructs the binding straight from the
 * view, or maps the layout's views with BindingInflater.mapBindings and passes them to the binding
 * constructor. Mapped bindings then get their dirty flags set, a plain tag cleared and a keyed tag
 * on the root view pointing back to them, followed by invalidateAll. Mappers from
 * collectDependencies cover layouts outside this set.
 */
package com.calsara.keyboard.features.mainApp.themes;

import resources.ResourceDrawablesKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.mivilor.FilterBindingComponent;

import app.databinding.DownloadDialogBinding;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.ThemePickerBinding;
import app.databinding.ThemeStateBinding;
import app.databinding.WallpaperListBinding;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import databinding.BindingInflater;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_MAINAPPTHEMES = 1;
    private static final int LAYOUT_MAINAPPTHEMESITEMTHEME = 2;
    private static final int LAYOUT_MAINAPPTHEMESPICKER = 3;
    private static final int LAYOUT_MAINAPPTHEMESWALLPAPERFRAGMENT = 4;
    private static final int LAYOUT_MAINAPPTHEMESWALLPAPERSETDIALOG = 5;
    private static final int LAYOUT_MAINAPPTHEMESWALLPAPERSFRAGMENT = 6;
    /**
     * Values run from 1 to 6. SparseIntArray.get returns 0 for an absent key, so 0 marks a layout
     * this mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes, LAYOUT_MAINAPPTHEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes_item_theme, LAYOUT_MAINAPPTHEMESITEMTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes_picker, LAYOUT_MAINAPPTHEMESPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes_wallpaper_fragment, LAYOUT_MAINAPPTHEMESWALLPAPERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes_wallpaper_set_dialog, LAYOUT_MAINAPPTHEMESWALLPAPERSETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_themes_wallpapers_fragment, LAYOUT_MAINAPPTHEMESWALLPAPERSFRAGMENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Three mappers in a fixed order: the androidx base adapters mapper, the core feature
        // mapper and a further module's mapper. Each is created fresh on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
        result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.main_app_themes_picker gives 3 and reaches the picker case.
        // R.layout.main_app_home_fragment is not in the table, so it gives 0 and leads to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout is known, an untagged root view is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_MAINAPPTHEMES: {
                    if("layout/main_app_themes_0".equals(tag)) {
                        // A single slot and no id map, so index 0 is the RecyclerView handed to
                        // RecyclerOnlyBinding.
                        RecyclerView list = (RecyclerView) BindingInflater.mapBindings(component, view, 1, null, null)[0];
                        final RecyclerOnlyBinding _binding = new RecyclerOnlyBinding(component, view, list);
                        // every binding starts out dirty
                        _binding.dirtyFlags = -1L;
                        // The mapped view's plain tag is cleared before the binding is stored
                        // under R.id.dataBinding, a keyed tag that View keeps separate from
                        // getTag().
                        _binding.recyclerView.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        // invalidateAll comes after the flags and both tags are set, and is the
                        // last step before returning.
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPTHEMESITEMTHEME: {
                    if("layout/main_app_themes_item_theme_0".equals(tag)) {
                        // Built straight from the view with no mapBindings call. Because of the
                        // cast, a component that is not a FilterBindingComponent throws
                        // ClassCastException.
                        return new ThemeStateBinding((FilterBindingComponent) component, view);
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes_item_theme is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPTHEMESPICKER: {
                    if("layout/main_app_themes_picker_0".equals(tag)) {
                        // Ten slots, indices 0 to 9, each cast to the widget at that index. A
                        // mismatch between the layout and these casts fails with
                        // ClassCastException.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 10, null, ThemePickerBinding.viewIdMap);
                        View boundView3 = (View) bindings[3];
                        TextView boundText6 = (TextView) bindings[6];
                        Space space = (Space) bindings[2];
                        View boundView1 = (View) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        Button button = (Button) bindings[9];
                        ImageView icon = (ImageView) bindings[8];
                        SwitchCompat toggle = (SwitchCompat) bindings[7];
                        TextView boundText5 = (TextView) bindings[5];
                        View boundView4 = (View) bindings[4];
                        // Arguments are in the constructor's parameter order, not index order, so
                        // layout changes must update the casts and this call together.
                        final ThemePickerBinding _binding = new ThemePickerBinding(component, view, boundView3, boundText6,
                                boundView1, rootLayout, button, icon, toggle, boundView4);
                        _binding.dirtyFlags = -1L;
                        // In this case only one view's plain tag is cleared, through the
                        // backgroundLayout field.
                        _binding.backgroundLayout.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes_picker is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPTHEMESWALLPAPERFRAGMENT: {
                    if("layout/main_app_themes_wallpaper_fragment_0".equals(tag)) {
                        // Four slots, indices 0 to 3: the root frame, the content layout, the
                        // preview image and a text view.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 4, null, PlaceholderFrameBinding.viewIdMap);
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                        PlaceholderImageView preview = (PlaceholderImageView) bindings[2];
                        FrameLayout rootLayout = (FrameLayout) bindings[0];
                        TextView boundText3 = (TextView) bindings[3];
                        final PlaceholderFrameBinding _binding = new PlaceholderFrameBinding(component, view, contentLayout,
                                preview, rootLayout, boundText3);
                        // Same closing sequence as the other mapped cases: flags set to -1L, the
                        // contentFrame tag cleared, the binding stored on the root view, then
                        // invalidateAll.
                        _binding.dirtyFlags = -1L;
                        _binding.contentFrame.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes_wallpaper_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPTHEMESWALLPAPERSETDIALOG: {
                    if("layout/main_app_themes_wallpaper_set_dialog_0".equals(tag)) {
                        // Eleven slots, indices 0 to 10. The progress bar, icon, options row and
                        // five text views are all read from this one array.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 11, null, DownloadDialogBinding.viewIdMap);
                        TextView boundText10 = (TextView) bindings[10];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                        ImageView icon = (ImageView) bindings[4];
                        ProgressBar progressBar = (ProgressBar) bindings[3];
                        TextView boundText2 = (TextView) bindings[2];
                        LinearLayout optionsLayout = (LinearLayout) bindings[5];
                        TextView boundText8 = (TextView) bindings[8];
                        TextView boundText9 = (TextView) bindings[9];
                        FrameLayout rootLayout = (FrameLayout) bindings[0];
                        TextView boundText7 = (TextView) bindings[7];
                        View boundView6 = (View) bindings[6];
                        // Ten mapped views are passed after component and view, in the
                        // constructor's parameter order rather than index order.
                        final DownloadDialogBinding _binding = new DownloadDialogBinding(component, view, boundText10,
                                contentLayout, icon, progressBar, boundText2, optionsLayout, boundText8, boundText9,
                                rootLayout, boundView6);
                        _binding.dirtyFlags = -1L;
                        _binding.contentFrame.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes_wallpaper_set_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINAPPTHEMESWALLPAPERSFRAGMENT: {
                    if("layout/main_app_themes_wallpapers_fragment_0".equals(tag)) {
                        // Two slots: index 0 is the root frame and index 1 the RecyclerView.
                        Object[] bindings = BindingInflater.mapBindings(component, view, 2, null, WallpaperListBinding.viewIdMap);
                        FrameLayout rootLayout = (FrameLayout) bindings[0];
                        RecyclerView list = (RecyclerView) bindings[1];
                        final WallpaperListBinding _binding = new WallpaperListBinding(component, view, rootLayout, list);
                        _binding.dirtyFlags = -1L;
                        // Clears the rootFrame tag before the binding is stored and invalidated,
                        // as in the other mapped cases.
                        _binding.rootFrame.setTag(null);
                        view.setTag(R.id.dataBinding, _binding);
                        _binding.invalidateAll();
                        return _binding;
                    }
                    // A root with the right layout id but a different tag fails here, with the
                    // received tag in the message, instead of getting a binding.
                    throw new IllegalArgumentException(ResourceDrawablesKt.concat("The tag for main_app_themes_wallpapers_fragment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final BindingInflater getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array. Otherwise only the tag of views[0] is checked, and null
        // is returned for every layout id.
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
