/*
 * Holds the inflated home screen views in final fields and one dirty-flag word guarded by the
 * instance lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Within this class the flag is only ever
 * written as 0 or 1.
 */
package uf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import databinding.BindingInflater;

/**
 * Binding of main_app_home_fragment as the home module's DataBinderMapperImpl builds it: the
 * twenty binding_N slots (root 0, banner pager 1 and its indicator 2, the shop and news lists 5
 * and 8, the scroll view 9, texts in the rest). The layout binds no expressions, so executing the
 * bindings only clears the dirty flags.
 */
public final class HomeFragmentBinding extends BindingInflater {
    /** Every bound view carries a binding_N tag, so no id table is needed. */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0 means nothing to rebind, and invalidateAll writes 1. It is read and
     * written only under this object's lock in the three overrides.
     */
    public long mDirtyFlags;
    public final ViewPager2 pager;
    public final PageIndicatorView pageIndicator;
    public final RecyclerView boundList8;
    public final TextView boundText6;
    public final TextView boundText7;
    public final TextView boundText16;
    public final TextView boundText17;
    public final TextView boundText15;
    public final FrameLayout rootLayout;
    public final ScrollView scrollView;
    public final RecyclerView boundList5;
    public final TextView boundText3;
    public final TextView boundText4;
    public final TextView boundText14;
    public final TextView boundText12;
    public final TextView boundText11;
    public final TextView boundText19;
    public final TextView boundText18;
    public final TextView boundText13;

    /**
     * Same-typed views are told apart only by position, so this order must match the caller's;
     * swapping two TextView arguments still compiles but binds the wrong view.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, ViewPager2 pager, PageIndicatorView pageIndicator,
            RecyclerView boundList8, TextView boundText6, TextView boundText7, TextView boundText16, TextView boundText17,
            TextView boundText15, FrameLayout rootLayout, ScrollView scrollView, RecyclerView boundList5,
            TextView boundText3, TextView boundText4, TextView boundText14, TextView boundText12, TextView boundText11,
            TextView boundText19, TextView boundText18, TextView boundText13) {
        super(0, root, bindingComponent);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.boundList8 = boundList8;
        this.boundText6 = boundText6;
        this.boundText7 = boundText7;
        this.boundText16 = boundText16;
        this.boundText17 = boundText17;
        this.boundText15 = boundText15;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.boundList5 = boundList5;
        this.boundText3 = boundText3;
        this.boundText4 = boundText4;
        this.boundText14 = boundText14;
        this.boundText12 = boundText12;
        this.boundText11 = boundText11;
        this.boundText19 = boundText19;
        this.boundText18 = boundText18;
        this.boundText13 = boundText13;
    }

    @Override
    public void executeBindings() {
        // Taking the same lock as the other two overrides makes the cleared flag visible to a
        // thread that checks hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. For example, it stays 1 from an invalidateAll
            // until the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the synchronized block exits, so the rebind it schedules
        // does not run while holding this object's monitor.
        requestRebind();
    }
}
