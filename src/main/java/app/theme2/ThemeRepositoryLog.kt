package app.theme2

import android.util.Log

/** The theme repository's log: the steps of a theme download (start, install, failure). */
internal val logger = ThemeRepositoryLog("ThemeRepository")

internal class ThemeRepositoryLog(private val tag: String) {

    fun info() {
        Log.i(tag, "theme download step")
    }

    fun error() {
        Log.e(tag, "theme download failed")
    }
}
