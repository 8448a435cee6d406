package app.themes2

import theme.ui.ThemeListItem
import theme.ui.ThemeView

/** The in-keyboard themes grid as its presenter drives it. */
interface ThemesButtonView {
    /** Shows [items] (placeholders and themes) in the grid. */
    fun setItems(items: List<ThemeListItem>)

    /** Shows the "download failed" bar. */
    fun showErrorFeedback()

    /** Shows or hides the no-internet bar. */
    fun showNoInternet(show: Boolean)

    /** Opens the picker for a tapped theme. */
    fun onThemeSelected(theme: ThemeView)
}
