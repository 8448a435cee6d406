package app.themes2

import theme.ui.ThemeListItem
import theme.ui.ThemeView

/**
 * The in-keyboard themes grid as its presenter drives it. The presenter and its callbacks hold it
 * as [ThemesButtons]; ThemesButtonList implements this.
 */
interface ThemesButtonView : ThemesButtons

/** The in-keyboard themes grid's view contract. */
interface ThemesButtons {
    /** Shows [items] (placeholders and themes) in the grid. */
    fun setItems(items: List<ThemeListItem>)

    /** Shows the "download failed" bar. */
    fun showErrorFeedback()

    /** Shows or hides the no-internet bar. */
    fun showNoInternet(show: Boolean)

    /** Opens the picker for a tapped theme. */
    fun onThemeSelected(theme: ThemeView)
}
