package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.screens.HomeBannerAdapter;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

/**
 * The Home tab's binding built from an inflated main_app_home_fragment (root tag
 * "layout/main_app_home_fragment_0", views tagged binding_1, binding_3 and binding_10..19). Executing
 * the bindings puts the bound presenter's items (the banners) into the pager. {@link #MAPPER} turns
 * the inflated layout into this binding for BindingInflater.inflate once registered.
 */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
    private static final int SLOTS = 20;

    public static final BindingInflater.Mapper MAPPER = new BindingInflater.Mapper() {
        @Override
        public BindingInflater getDataBinder(Object bindingComponent, View root, int layoutId) {
            if (layoutId != R.layout.main_app_home_fragment) {
                return null;
            }
            if (!"layout/main_app_home_fragment_0".equals(root.getTag())) {
                throw new IllegalArgumentException("The tag for main_app_home_fragment is invalid. Received: " + root.getTag());
            }
            return new HomeFragmentBindingImpl(bindingComponent, root);
        }
    };

    /** Starts dirty, so the first executePendingBindings runs. */
    public long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, BindingInflater.mapBindings(bindingComponent, root, SLOTS, null, null));
    }

    private HomeFragmentBindingImpl(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[3], (TextView) views[10], (TextView) views[11],
                (TextView) views[12], (TextView) views[13], (TextView) views[14], (TextView) views[18],
                (TextView) views[19], (ViewPager2) views[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        if (viewModel != null) {
            HomeBannerAdapter.bind(pager, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
