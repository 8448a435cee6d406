package com.qualeren.keyboard.utils.infiniteViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.pager.LoopPagerAdapter;

import kotlin.Unit;

import zl.k_2;

/**
 * A ViewPager that loops over a LoopPagerAdapter: the adapter adds a wrap page on each end, and
 * when scrolling settles on one of them the pager jumps without animation to the matching real
 * page. onPageChanged receives the slide index, not the pager position.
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
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LoopPagerAdapter adapter = getAdapter();
                if (adapter == null || state != SCROLL_STATE_IDLE || adapter.a() < 2) {
                    return;
                }
                if (getCurrentItem() == 0) {
                    v = false;
                    v(adapter.a() - 2, 0, false, false);
                } else if (getCurrentItem() == adapter.a() - 1) {
                    v = false;
                    v(1, 0, false, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LoopPagerAdapter adapter = getAdapter();
                onPageChanged.invoke(adapter != null ? adapter.toRealPosition(position) : 0);
            }
        });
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

    /** Only loop adapters are accepted; with more than one slide the first real page is shown. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 1) {
            setCurrentItem(1, false);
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
