/*
 * Base fragment for a tabbed pager screen: it inflates a pager with a tab strip, fills the pager
 * from the subclass's adapter and opens it on the subclass's initial tab without animation. It
 * then links the tabs to the pager, taking each tab title from getPageTitle. Unselected tab labels
 * use the selected color at 60 percent of its alpha. On every resume it asks the host to leave its
 * sub screen.
 */
package app.items

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding3.PagerTabsBinding
import app.themes.TabsPagerAdapter
import androidx.core.graphics.ColorUtils.setAlphaComponent as withAlpha
import com.google.android.material.tabs.TabLayoutMediator
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import pager.PagerHost
import tabs.TabPagerLinker

abstract class MainTabsFragment : Fragment(), PagerHost {

    abstract fun getPagerAdapter(): TabsPagerAdapter

    abstract fun getHostActivity(): MainHost

    open fun getInitialTab(): Int = DEFAULT_TAB

    abstract fun getPageTitle(position: Int): String

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = PagerTabsBinding.inflate(inflater, container, false)
        // viewpager

        binding.pager.setAdapter(getPagerAdapter())
        binding.pager.setCurrentItem(getInitialTab(), false)

        // tabs
        val titlesProvider = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = getPageTitle(position) }
        TabPagerLinker(
            tabs = binding.tabs, pager = binding.pager, titlesProvider = titlesProvider
        ).attach()

        // make tab labels look grayed out when not selected
        val color = requireContext().getColor(R.color.mocha_ma5)
        // With an opaque color of alpha 255, the unselected alpha is 255 * 60 * 0.01 = 153 after
        // toInt truncation. The selected state keeps the full color.
        binding.tabs.setTabTextColors(
            withAlpha(
                color,
                (Color.alpha(color) * 60 * 0.01F).toInt()
            ),
            requireContext().getColor(R.color.mocha_ma5)
        )

        return binding.root
    }

    /**
     * Subclasses cannot override this. The cast throws ClassCastException if getHostActivity
     * returns anything other than a MainAppActivity.
     */
    final override fun onResume() {
        super.onResume()
        (getHostActivity() as MainAppActivity).exitSubScreen()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
