package app.themes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.items.TabParams

/**
 * Pages of the Themes/Wallpapers tab host: page 0 is the themes grid, page 1 the wallpapers list.
 * [pageCount] is 1 until wallpapers exist, then 2. Each page gets [params] as its "params"
 * argument.
 */
class TabsPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val params: TabParams?,
    private val pageCount: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        val className = when (position) {
            0 -> THEMES_PAGE
            1 -> WALLPAPERS_PAGE
            else -> throw IllegalArgumentException("No page at position $position")
        }
        // Built through the fragment factory, as the fragment manager recreates pages itself.
        val fragment = fragmentManager.fragmentFactory.instantiate(
            TabsPagerAdapter::class.java.classLoader!!,
            className,
        )
        fragment.arguments = Bundle().apply { putSerializable("params", params) }
        return fragment
    }

    private companion object {
        const val THEMES_PAGE = "com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment"
        const val WALLPAPERS_PAGE = "app.util.WallpapersFragment"
    }
}
