package app.util

import android.content.Context
import androidx.preference.PreferenceManager

/** Switches of the app's optional features, read from the app's settings. */
object FeatureFlags {
    /** Settings key of the in-keyboard search widget switch. */
    const val SEARCH_ENABLED_KEY = "search_enabled"

    /** Whether the search widget may show above the keyboard in browsers; on unless turned off. */
    @JvmStatic
    fun isSearchEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SEARCH_ENABLED_KEY, true)
}
