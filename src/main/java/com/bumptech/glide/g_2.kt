package com.bumptech.glide

import app.items.ItemHandler
import app.items.ItemKey

/**
 * The main app's tab router (a merged class; kind 2 is the router): [routes] maps each screen
 * key to the [ItemHandler] that shows it, and [b] opens the screen for a key with an optional item
 * key. Keys from the several screen enums match by their constant name.
 */
class g_2(@JvmField val kind: Int, @JvmField val routes: Map<*, *>) {

    /** Opens the screen for [key], handing [param] to its handler; unknown keys are ignored. */
    fun b(key: Any?, param: ItemKey?) {
        val handler = routes[key] ?: routes.entries.firstOrNull { entry ->
            val name = (entry.key as? Enum<*>)?.name
            name != null && name == (key as? Enum<*>)?.name
        }?.value
        (handler as? ItemHandler)?.onSelected(param)
    }
}
