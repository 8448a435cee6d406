package com.qualeren.keyboard.utils.infiniteViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.pager.LoopPageChangeListener;
import app.ui.pager.LoopPagerAdapter;

import kotlin.Unit;

import zl.k_2;

/**
 * A ViewPager that loops over a LoopPagerAdapter: the adapter adds a wrap page on each end, and
 * when scrolling settles on one of them the pager jumps without animation to the matching real
 * page (LoopPageChangeListener). onPageChanged receives the slide index, not the pager position.
 */
public class InfiniteViewPager extends ViewPager {

    /** Cleared before a jump, as ViewPager.setCurrentItem clears its pending-populate flag. */
    public boolean v;

    private k_2 onPageChanged = position -> Unit.INSTANCE;

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    public final k_2 getOnPageChanged() {
        return onPageChanged;
    }

    public final void setOnPageChanged(k_2 listener) {
        this.onPageChanged = listener;
    }

    @Override
    public LoopPagerAdapter getAdapter() {
        return (LoopPagerAdapter) super.getAdapter();
    }

    /**
     * Only loop adapters are accepted; with more than one slide the first real page is shown. That
     * first page comes with the adapter and is not reported to onPageChanged: the adapter's owner
     * starts its own state on it (the benefits screen sets its indicator to the first slide).
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 1) {
            k_2 listener = onPageChanged;
            onPageChanged = position -> Unit.INSTANCE;
            setCurrentItem(1, false);
            onPageChanged = listener;
        }
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        setAdapter((PagerAdapter) adapter);
    }

    /** Moves to item; velocity is unused, always is implied by ViewPager.setCurrentItem. */
    public final void v(int item, int velocity, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
    }
}
