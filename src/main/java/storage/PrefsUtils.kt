package storage

import android.content.Context
import android.content.SharedPreferences

/** Opens the app's private SharedPreferences files by name. */
object PrefsUtils {
    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
