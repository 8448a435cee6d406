/*
 * Shows the themes screen as a tab pager that first hides its tab strip and builds its adapter
 * with 1, then shows the tabs and rebuilds the adapter with 2 in setupViewPager. onStart attaches
 * this fragment as the presenter's view. It then either activates the presenter or, if the
 * presenter already has wallpapers, sets up the pager at once. Otherwise setupViewPager is called
 * later, once WallpaperVibeCheck finds a wallpaper vibe with creatives. onStop cancels the
 * presenter's running jobs, detaches the view and stores the current page so the next setup
 * returns to it.
 */
package app.themes

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.backnav.PresenterAction
import app.items.MainHost
import app.items.MainTabsFragment
import app.items.TabParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlinx.coroutines.cancelChildren
import pager.PagerHost

class MainThemesFragment : MainTabsFragment(), PagerHost {
    override fun getHostActivity(): MainHost = mainAppToolbar
    override fun getPagerAdapter() = TabsPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            arguments?.getSerializable("params") as? TabParams,
            1,
        )
    /**
     * getInt already returns 0 for a missing key, so DEFAULT_POSITION applies only when there are
     * no arguments at all.
     */
    override fun getInitialTab() = arguments?.getInt("position") ?: DEFAULT_POSITION
    /**
     * Only positions 0 and 1 have titles; any other position throws.
     */
    override fun getPageTitle(position: Int) = getString(
        when (position) {
            0 -> R.string.main_app_themes_themes
            1 -> R.string.main_app_themes_wallpapers
            else -> throw IllegalArgumentException()
        },
    )

    lateinit var presenter: ThemesPresenter
    lateinit var mainAppToolbar: MainHost
    private var pager: ViewPager2? = null
    /**
     * The page to restore on the next setupViewPager. NO_POSITION means getInitialTab is used
     * instead.
     */
    private var savedPage = RecyclerView.NO_POSITION
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TabLayout>(R.id.tabs).visibility = View.GONE
        // The pager's first child is its internal RecyclerView. Overscroll stays off until
        // setupViewPager sets it to ALWAYS.
        view.requireViewById<ViewPager2>(R.id.pager).getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setupViewPager() {
        val tabs = requireView().requireViewById<TabLayout>(R.id.tabs)
        tabs.visibility = View.VISIBLE
        val pager = requireView().requireViewById<ViewPager2>(R.id.pager)
        pager.adapter = TabsPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            arguments?.getSerializable("params") as? TabParams,
            2,
        )
        // Passing false jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(savedPage.takeUnless { it == RecyclerView.NO_POSITION } ?: getInitialTab(), false)
        pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        this.pager = pager
        val mediator = TabLayoutMediator(tabs, pager) { tab, position -> tab.text = getPageTitle(position) }
        mediator.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
    }

    override fun onStart() {
        super.onStart()
        // A non-null pager means this view has already been set up, so a restart skips this step.
        // onDestroyView clears the field, so a newly created view runs it again.
        if (pager == null) {
            presenter.view = this
            if (!presenter.hasWallpapers) {
                presenter.activate()
            } else {
                setupViewPager()
            }
            presenter.binder.appPreferences.addListener(PresenterAction(presenter, 14))
        }
    }

    override fun onStop() {
        super.onStop()
        // cancelChildren stops the scope's running jobs but leaves the scope itself active, so the
        // presenter can launch work again on the next start.
        presenter.scope.coroutineContext.cancelChildren()
        presenter.view = null
        presenter.binder.appPreferences.removeListener(PresenterAction(presenter, 15))
        // When there is no pager this stores NO_POSITION. The next setupViewPager then falls
        // back to the "position" argument.
        savedPage = pager?.currentItem ?: RecyclerView.NO_POSITION
    }

    companion object {
        private const val DEFAULT_POSITION = 0

        /** The request code the navigation names when it opens the themes screen. */
        @JvmField
        val REQUEST_CODE = 0
    }
}
