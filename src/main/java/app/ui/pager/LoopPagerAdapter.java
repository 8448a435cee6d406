package app.ui.pager;

import a5.a_2;

import activation2.SlidesAdapterData;

import java.util.List;

public abstract class LoopPagerAdapter extends a_2 {
    // With more than one slide, an extra page on each end wraps around so the pager can loop.
    @Override
    public final int a() {
        List slides = ((SlidesAdapterData) this).slides;
        if (slides.size() == 0) {
            return 0;
        }
        if (slides.size() == 1) {
            return 1;
        }
        return slides.size() + 2;
    }

    /**
     * Maps pager positions to slide indices. Example with 3 slides, where a() is 5: position 0
     * maps to 2, positions 1 to 3 map to 0 to 2, and position 4 maps to 0. With one slide the
     * result is always 0.
     */
    public final int toRealPosition(int position) {
        if (((SlidesAdapterData) this).slides.size() != 1) {
            if (position == 0) {
                return a() - 3;
            }
            if (position <= a() - 2) {
                return position - 1;
            }
        }
        return 0;
    }
}
