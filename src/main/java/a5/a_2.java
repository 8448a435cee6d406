package a5;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/** ViewPager's PagerAdapter, with getCount under the name the code overrides. */
public abstract class a_2 extends PagerAdapter {

    public abstract int a();

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
