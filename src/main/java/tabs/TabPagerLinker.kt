package tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Keeps a TabLayout in step with a ViewPager2: one tab per page, titled by [titlesProvider]
 * (Material's TabLayoutMediator). Nothing is linked until [attach] is called.
 */
class TabPagerLinker(
    tabs: TabLayout,
    pager: ViewPager2,
    titlesProvider: TabLayoutMediator.TabConfigurationStrategy,
) {
    private val mediator = TabLayoutMediator(tabs, pager, titlesProvider)

    fun attach() {
        mediator.attach()
    }
}
