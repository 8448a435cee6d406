/*
 * Sets up the application process: it hands the work-manager configuration and the injector map to
 * framework callers. At startup it registers the context and binding mappers and installs error
 * handlers. It then copies preferences from an older named file into the default file, and finally
 * calls z0_2.l. The copy is skipped once the default file holds any entry. Debug-platform builds
 * return before z0_2.l when the stored install variant is not in the list, the same check
 * EntryActivity and DebugConfigActivity make.
 */
package com.calsara.keyboard

import android.app.Application
import android.content.SharedPreferences
import androidx.fragment.app.z0_2
import androidx.work.a_2
import androidx.work.Configuration
import app.app.InjectorMapPlaceholder
import app.core.AppLog
import app.di.AndroidInjector
import app.di.InjectorMap
import app.di.InjectorProvider
import app.collections.containsValue
import app.placeholder.PlaceholderUtils
import app.prefs.PreferenceNames
import com.bumptech.glide.d_2
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import io.reactivex.plugins.RxJavaPlugins
import keyboard.startup.EmojiCategoriesCache
import keyboard.startup.ErrorHandlerFunction
import keyboard.startup.FunctionConsumer

class CalsaraApplication : Application(), InjectorProvider, a_2 {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * As a lateinit property it must be assigned before androidInjector() is called, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: InjectorMap
    /**
     * Built once with the application object, so every getWorkManagerConfiguration call returns
     * this same instance, with workers made by InjectorMapPlaceholder(0).
     */
    val workConfiguration: Configuration = Configuration.Builder().setWorkerFactory(InjectorMapPlaceholder(0)).build()

    override fun getWorkManagerConfiguration(): Configuration = workConfiguration

    public override fun androidInjector(): AndroidInjector = this.androidInjector

    public override fun onCreate() {
        super.onCreate()
        // The ad renderers find the application context here.
        common.ContextHolder.setContext(this)
        app.binding.BindingMappers.register()

        // Two separate handlers are installed: AppLog gets crashHandler, while RxJava's global
        // handler, which receives errors no subscriber can take, gets loggingHandler wrapped in
        // FunctionConsumer.
        AppLog.errorHandler = ErrorHandlerFunction.crashHandler
        val loggingHandler: ErrorHandlerFunction = ErrorHandlerFunction.loggingHandler
        RxJavaPlugins.setErrorHandler(FunctionConsumer(0, loggingHandler))
        val preferencesName: String = PreferenceNames.getPreferencesName(this)
        val oldPreferences: SharedPreferences = this.getSharedPreferences(preferencesName, 0)
        val defaultPreferences: SharedPreferences = PlaceholderUtils.getDefaultPreferences(this)

        // Copies the old preferences into the default ones while those are still empty
        val defaultEntries: Map<String, *> = defaultPreferences.getAll()
        // A single existing key in the default file blocks the whole copy, and an empty old file
        // leaves nothing to do.
        if (defaultEntries.isEmpty()) {

            val oldEntries: Map<String, *> = oldPreferences.getAll()
            if (oldEntries.isNotEmpty()) {
                val editor: SharedPreferences.Editor = defaultPreferences.edit()
                val oldEntriesSet = oldPreferences.getAll()
                // Each non-null value goes through the putter for its runtime type; a value of any
                // type not tested below is dropped without notice.
                for ((key, value) in oldEntriesSet.entries) {
                    if (value == null) {
                        continue
                    }
                    if (value is String) {
                        val stringValue: String = value as String
                        editor.putString(key, stringValue)
                        continue
                    }
                    if (value is Int) {
                        val intValue = value as? Int
                        val intValueNotNull = intValue ?: 0
                        editor.putInt(key, intValueNotNull)
                        continue
                    }
                    if (value is Long) {
                        val longValue = value as? Long
                        val longValueNotNull = longValue ?: 0L
                        editor.putLong(key, longValueNotNull)
                        continue
                    }
                    if (value is Float) {
                        val floatValue = value as? Float
                        val floatValueNotNull = floatValue ?: 0f
                        editor.putFloat(key, floatValueNotNull)
                        continue
                    }
                    if (value is Boolean) {
                        val booleanValue: Boolean = value as? Boolean ?: false
                        editor.putBoolean(key, booleanValue)
                        continue
                    }
                    if (value is Set<*>) {
                        // Anything putStringSet throws is handed to d_2.U and the loop moves on,
                        // so one bad set does not stop the remaining keys.
                        try {
                            editor.putStringSet(key, value as Set<String>)
                        } catch (t: Throwable) {
                            d_2.U(t)
                        }
                    }
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background; onCreate does not wait for the write.
                editor.apply()
            }
        }

        if (getResources().getBoolean(R.bool.mocha_platform_debug)) {
            val variantName: String? = PlaceholderUtils.getPreferences(this, "InstallVariant").getString("install_variant", "")
            val variantNamesList: MutableList<String> = mutableListOf()
            // One "control" string is added per cached category, so the list length equals the
            // category count while all elements are equal.
            for (entry in EmojiCategoriesCache.categories) {
                variantNamesList.add("control")
            }
            val validVariant: Boolean = containsValue(variantName, variantNamesList)
            if (!validVariant) return
        }

        z0_2.l(this)
    }
}
