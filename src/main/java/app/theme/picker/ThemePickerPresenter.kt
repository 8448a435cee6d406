package app.theme.picker

import analytics.Analytics
import app.core.Schedulers2
import app.theme.ThemeBase
import app.theme.ThemeRepositoryApi
import app.theme.dialogs.PickerCallbacks
import app.theme.dialogs.ThemePickerState
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesObserverHolder
import io.reactivex.disposables.CompositeDisposable

/** Where the picker reports a theme that failed to load. */
fun interface PickerErrorLog {
    fun log(error: Throwable)
}

/**
 * State of the app's theme picker dialog: the theme being previewed, the bordered-keys choice and
 * the load in progress. [themeSource] is the theme repository (a [ThemeRepositoryApi]);
 * [themesHolder]'s callback runs after a theme is applied.
 */
class ThemePickerPresenter(
    @JvmField val schedulers: Schedulers2,
    @JvmField val errorLogger: PickerErrorLog,
    @JvmField val themeSource: Any,
    @JvmField val analytics: Analytics,
    @JvmField val themesHolder: ThemesObserverHolder,
) {
    lateinit var themeId: String

    /** The dialog while its view exists. */
    @JvmField
    var view: PickerCallbacks? = null

    @JvmField
    var disposable = CompositeDisposable()

    /** The switch state saved by a recreated dialog, null on first creation. */
    @JvmField
    var savedBorderSwitched: Boolean? = null

    /** The bordered-keys choice that Apply saves. */
    @JvmField
    var borderSwitched: Boolean? = null

    /** The loaded theme, null until it has loaded. */
    @JvmField
    var theme: ThemeBase? = null

    /**
     * Keeps the loaded theme and shows it. The switch starts from the saved state, else from the
     * repository's bordered flag when this theme is the selected one.
     */
    fun onThemeLoaded(view: PickerCallbacks, state: ThemePickerState) {
        theme = state.theme
        @Suppress("UNCHECKED_CAST")
        val repository = themeSource as ThemeRepositoryApi<Any, Any, Any, Any>
        val bordered = savedBorderSwitched
            ?: (repository.isSelected(state.theme) && repository.isSelectedThemeBordered())
        borderSwitched = bordered
        view.showTheme(state.theme, bordered)
    }

    /** Records the switch's new state. */
    fun onBorderSwitched(checked: Boolean) {
        borderSwitched = checked
    }
}
