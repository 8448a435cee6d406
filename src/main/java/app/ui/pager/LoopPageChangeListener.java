/*
 * Pager callbacks that keep an InfiniteViewPager looping over its padded LoopPagerAdapter. With 3
 * slides the adapter reports 5 pages. When b sees state 0 on page 0 it jumps to page 3, and on
 * page 4 it jumps to page 1. c reports the real slide index: page 0 gives 2, pages 1 to 3 give 0
 * to 2, page 4 gives 0, and a missing adapter gives 0.
 */
package app.ui.pager;

import a5.f_2;

import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;

import zl.k_2;

public final class LoopPageChangeListener implements f_2 {

    public final InfiniteViewPager pager;

    public LoopPageChangeListener(InfiniteViewPager infiniteViewPager) {
        this.pager = infiniteViewPager;
    }

    // Once scrolling settles on a wrap-around page, jump without animation to the matching real page.
    @Override
    public final void b(int i2) {
        InfiniteViewPager infiniteViewPager = this.pager;
        LoopPagerAdapter adapter = infiniteViewPager.getAdapter();
        // A single slide has no wrap-around pages, so there is nothing to jump from.
        if (adapter == null || i2 != 0 || adapter.a() == 1) {
            return;
        }
        if (adapter.a() >= 2) {
            if (infiniteViewPager.getCurrentItem() == 0) {
                int lastRealItem = adapter.a() - 2;
                infiniteViewPager.v = false;
                infiniteViewPager.v(lastRealItem, 0, false, false);
            } else if (infiniteViewPager.getCurrentItem() == adapter.a() - 1) {
                infiniteViewPager.v = false;
                infiniteViewPager.v(1, 0, false, false);
            }
        }
    }

    @Override
    public final void c(int i2) {
        InfiniteViewPager infiniteViewPager = this.pager;
        k_2 onPageChanged = infiniteViewPager.getOnPageChanged();
        LoopPagerAdapter adapter = infiniteViewPager.getAdapter();
        onPageChanged.invoke(Integer.valueOf(adapter != null ? adapter.toRealPosition(i2) : 0));
    }

    @Override
    public final void d(int i2, float f2) {
    }
}
