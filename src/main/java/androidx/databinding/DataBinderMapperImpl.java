package androidx.databinding;

import android.view.View;

import databinding.BindingInflater;

/**
 * The app's root binder mapper (the data-binding compiler writes it for each app), which
 * DataBindingUtil loads: it merges the library's adapters mapper with the app's layouts, found
 * through the mappers registered with BindingInflater.registerMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new RegisteredMappers());
    }

    /** Asks each mapper registered with BindingInflater for the binding of an inflated layout. */
    static final class RegisteredMappers extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return BindingInflater.findBinding(component, view, layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return views == null || views.length == 0 ? null
                    : BindingInflater.findBinding(component, views[0], layoutId);
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
