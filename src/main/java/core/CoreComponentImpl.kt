package core

import android.content.Context

/**
 * The SDK's core objects the search widget reads: the application context and the keyboard theme
 * repository the keyboard draws with.
 */
class CoreComponentImpl(
    @JvmField val context: Context,
    private val theme: Any,
) {
    /** The keyboard theme repository. */
    fun theme(): Any = theme
}
