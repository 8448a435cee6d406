package com.qualeren.keyboard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BindingInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard module's binder mapper (the data-binding compiler writes one per module), which the
 * feature modules' mappers list as a dependency. The keyboard's own layout bindings are the ones
 * registered with BindingInflater.registerMapper, so this mapper asks those for an inflated
 * layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return BindingInflater.findBinding(component, view, layoutId);
    }

    /** A layout with several roots is looked up by its first root; an empty array gives null. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return BindingInflater.findBinding(component, views[0], layoutId);
    }

    /** Layout ids are not looked up by tag here; 0 means unknown. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** This module declares no binding variables of its own. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
