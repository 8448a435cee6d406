package activation2;

import java.util.List;

import app.ui.pager.LoopPagerAdapter;

/**
 * The slide list is indexed directly by selected page numbers.
 */
public final class SlidesAdapterData extends LoopPagerAdapter {

    public final List slides;

    public SlidesAdapterData(List list) {
        this.slides = list;
    }
}
