/*
 * Routes ViewPager's page-change callbacks to three abstract methods, so implementers override b,
 * c and d instead.
 */
package a5;

import androidx.viewpager.widget.ViewPager;

/** ViewPager.OnPageChangeListener, with its callbacks under the names the code overrides. */
public interface f_2 extends ViewPager.OnPageChangeListener {

    void b(int state);

    void c(int position);

    void d(int position, float positionOffset);

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageSelected(int position) {
        c(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pixel offset is dropped; d gets only the page index and the fractional offset.
        d(position, positionOffset);
    }
}
