package app.theme

import io.reactivex.Observable

/**
 * The keyboard themes as the app and the keyboard see them: the selected theme and its bordered
 * flag, installed themes by id, downloads of new themes, and listeners told when the selection
 * changes. The repository names the theme types: [Theme] a loaded theme (ResourceTheme),
 * [AnyTheme] any listed theme (ThemeBase), [Downloadable] a theme offered for download
 * (DownloadableTheme) and [Downloader] the connection it downloads through (ThemeDownloader).
 */
interface ThemeRepositoryApi<Theme, AnyTheme, Downloadable, Downloader> {

    /** [onUpdate] runs after each [selectTheme]. */
    fun addUpdateListener(onUpdate: () -> Unit)

    fun removeUpdateListener(onUpdate: () -> Unit)

    /**
     * Downloads [theme]'s file through [sdkInputStreamProvider] (or its own url when null) and
     * emits the progress; the Observable fails when the download or its checksum fails.
     */
    fun observeDownload(theme: Downloadable, sdkInputStreamProvider: Downloader?): Observable<Any>

    /** The installed theme [themeId], or null when it is not installed. */
    fun loadTheme(themeId: String): Theme?

    fun getSelectedTheme(): Theme

    fun isSelectedThemeBordered(): Boolean

    fun isSelected(theme: AnyTheme): Boolean

    /** Saves [theme] (with keys drawn [bordered] or not) as the selected theme. */
    fun selectTheme(theme: Theme, bordered: Boolean)
}
