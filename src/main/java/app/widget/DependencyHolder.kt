package app.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Seven slots a provider reads in order. */
class DependencyHolder(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?,
)

/** Hears a menu's item selections and mode changes (the menu's MenuBuilder callback). */
interface MenuItemClickHandler : MenuBuilder.Callback
