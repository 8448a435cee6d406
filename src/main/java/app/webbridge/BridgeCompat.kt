package app.webbridge

import ads.player.MiviLorView
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

// The library members NimbusMessageBridge reaches under their short names.

private fun Any.field(cls: Class<*>, name: String): Any? =
    runCatching { cls.getDeclaredField(name).apply { isAccessible = true }.get(this) }.getOrNull()

/** Whether the pager takes user input (ViewPager2.isUserInputEnabled). */
internal val ViewPager2.s: Boolean get() = isUserInputEnabled

/** Moves the pager to [item], smoothly when [smooth]. */
internal fun ViewPager2.c(item: Int, smooth: Boolean) = setCurrentItem(item, smooth)

/** The menu view's MenuBuilder callback (ActionMenuView.mMenuBuilderCallback). */
internal val ActionMenuView.w: MenuBuilder.Callback?
    get() = field(ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

/** The menu view's item click listener (ActionMenuView.mOnMenuItemClickListener). */
internal val ActionMenuView.B: Any? get() = field(ActionMenuView::class.java, "mOnMenuItemClickListener")

/** The toolbar's menu host (Toolbar.mMenuHostHelper), which offers a selected item to its providers. */
internal val Toolbar.H: MenuHost get() = MenuHost(field(Toolbar::class.java, "mMenuHostHelper"))

/** The toolbar's item click listener (Toolbar.mOnMenuItemClickListener). */
internal val Toolbar.J: Any? get() = field(Toolbar::class.java, "mOnMenuItemClickListener")

internal class MenuHost(private val helper: Any?) {
    /** True when a menu provider handled [item]. */
    fun G(item: MenuItem): Boolean = helper != null && runCatching {
        val helper = helper!!
        helper.javaClass.getMethod("onMenuItemSelected", MenuItem::class.java).invoke(helper, item) as Boolean
    }.getOrDefault(false)
}

/** Whether the ad frame is on screen with some part exposed. */
internal val MiviLorView.viewable: Boolean get() = isShown && exposure > 0

internal fun MiviLorView.dpToPx(dp: Int): Int = toPixels(dp)

/** The menu the menu callbacks are given. */
typealias MenuModel = MenuBuilder
