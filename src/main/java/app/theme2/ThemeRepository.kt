/*
 * Keeps the keyboard's theme state: bundled themes parsed from an asset, themes installed in the
 * database, and the chosen theme stored in shared preferences and cached in memory. Downloads go
 * through ThemeStreamHolder, which writes a temp file in the cache directory and checks its
 * checksum; ThemeInstaller then stores the theme in the database. Download progress, success and
 * errors reach the listener through mainScope. Selecting a theme writes preferences and then runs
 * every update listener. Construction starts background jobs without waiting, so [themes] stays
 * empty until the asset has loaded, and getSelectedTheme may fall back to DEFAULT_THEME until
 * then.
 */
package app.theme2

import android.content.Context
import app.activation.data.ActivationRepository
import app.di2.ComponentHolder
import app.proxy.CursorUtils
import app.theme.DefaultKeyboardTheme
import app.theme.DownloadableTheme
import app.theme.ResourceTheme
import app.theme.ThemeBase
import app.theme.ThemeDownloader
import app.theme.KeyboardTheme2
import app.theme.ThemeProvider
import app.theme.ThemeRepositoryApi
import app.theme.ThemeSource
import app.workdb.toThemeData
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase
import com.qualeren.sdk.KeyboardTheme
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.SyncData
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

internal class ThemeRepository(
    @JvmField internal val context: Context,
    private val moshi: Moshi,
    private val preferences: ThemePreferences,
    @JvmField internal val database: ThemesDatabase,
    private val kbConfigRepository: ActivationRepository,
    private val mainScope: CoroutineScope,
    @JvmField internal val ioDispatcher: CoroutineDispatcher,
) : ThemeRepositoryApi<ResourceTheme, ThemeBase, DownloadableTheme, ThemeDownloader>, ThemeSource, ThemeProvider {

    /**
     * A scope of its own on ioDispatcher, separate from mainScope, that runs the constructor's
     * background jobs.
     */
    private val ioScope = CoroutineScope(ioDispatcher)

    /**
     * Run in insertion order, on the caller's thread, by selectTheme. Being a list, the same
     * lambda added twice runs twice, and one remove call drops only its first occurrence.
     */
    private val updateListeners = ArrayList<() -> Unit>()

    /**
     * Passed to the mainScope launch helpers for downloadTheme's progress, success and error
     * events.
     */
    @JvmField internal var listener: DownloadThemeListener? = null

    /**
     * Themes loaded from [kbConfigRepository] on startup.
     */
    @JvmField internal var themes: List<ResourceTheme> = emptyList()

    /**
     * Caches getSelectedTheme's answer. Once it is set, preferences are not read again until
     * selectTheme replaces it.
     */
    private var selectedTheme: ResourceTheme? = null

    /**
     * The latest value from the sync status observer started in init; null until that observer
     * first reports.
     */
    @JvmField internal var syncData: SyncData? = null

    /**
     * Ids with a downloadTheme call in flight, so a repeated call for the same id returns at once.
     * Removed after a successful install or in onDownloadError.
     */
    private val downloadingIds = mutableSetOf<String>()

    /** Told on the main thread when a downloaded theme was installed; the themes grid sets it. */
    @JvmField
    internal var themeChangeCallback: (() -> Unit)? = null

    /** The bundled themes ([themes]), empty until they have loaded. */
    internal val builtInThemes: List<ResourceTheme> get() = themes

    /** The themes installed into the database, read on [ioDispatcher]. */
    internal fun getInstalledThemes(): Single<List<ResourceTheme>> =
        rxSingle(ioDispatcher) { database.themeDao().getAll().mapNotNull { loadTheme(it.id) } }

    /**
     * Same list as addUpdateListener; removeListener mirrors removeUpdateListener in the same way.
     */
    internal fun addListener(onUpdate: () -> Unit) = addUpdateListener(onUpdate)

    internal fun removeListener(onUpdate: () -> Unit) = removeUpdateListener(onUpdate)

    init {
        ioScope.launchDirCleaner(database)
        ioScope.launch {
            // Replaces the empty list only when parsing finishes; callers reading earlier see no
            // bundled themes.
            themes = kbConfigRepository.getThemes()
        }
        mainScope.launchSyncStatusObserver(kbConfigRepository) { syncData ->
            this.syncData = syncData
        }
    }

    /**
     * Blocking: it queries the SDK catalogue and the database on the caller's thread. Keeps only
     * entries whose version is the string "4" and that have no database row, so themes that are
     * already installed drop out.
     */
    fun getNewThemes(): List<DownloadableTheme> {
        return MochaSdk.KeyboardThemes()
            .getAllKeyboardThemes()
            .filter { it.version == "4" }
            .filter { database.themeDao().findById(it.id) == null }
            .map { theme ->
                DownloadableTheme(
                    theme.id,
                    theme.urls.iconImage,
                    theme.urls.previewImage,
                    theme.urls.previewImage,
                    theme.urls.theme,
                    theme.checksum,
                    theme.createdAt,
                    theme.name,
                )
            }
    }

    /** The downloadable themes not yet installed ([getNewThemes]), read on [ioDispatcher]. */
    fun getDownloadableThemes(): Single<List<DownloadableTheme>> = rxSingle(ioDispatcher) { getNewThemes() }

    /**
     * Returns quietly, with no listener event, if the id is already downloading, is a bundled
     * theme, is installed, or is unknown to the SDK. Otherwise it streams into a temp file,
     * reports each progress value through mainScope, then installs from that file.
     */
    suspend fun downloadTheme(theme: KeyboardTheme) {
        val themeId = theme.id
        if (themeId in downloadingIds) return
        if (themes.map { it.themeId }.contains(themeId)) return
        if (database.themeDao().findById(themeId) != null) return
        val sdkTheme = MochaSdk.KeyboardThemes().getKeyboardTheme(themeId) ?: return
        // Marked only after every check passes, so the early returns leave nothing to clear.
        downloadingIds.add(themeId)
        logger.info()
        val file = File.createTempFile("theme-", null, context.cacheDir)
        var downloadError: Throwable? = null
        // Flow.catch only sees upstream failures (network, checksum). It records them instead of
        // throwing, so the install step is skipped and the failure ends in onDownloadError.
        ThemeStreamHolder(ThemeDownloader(theme.urls.theme))
            .downloadFlow(file, theme.checksum, 1024)
            .catch { t -> downloadError = t }
            .collect { percent ->
                mainScope.launchDownloadThemeProgress(listener, theme.id, percent)
            }
        // Copied into a val because a var captured by the catch lambda cannot be smart-cast to
        // non-null.
        val error = downloadError
        if (error != null) {
            onDownloadError(themeId, error)
        } else {
            try {
                ThemeInstaller(jk.g0_2(moshi), database).installTheme(sdkTheme, FileInputStream(file))
                // Cleared only when install succeeds; an exception from install reaches
                // onDownloadError, which clears the id instead.
                downloadingIds.remove(themeId)
                mainScope.launchDownloadThemeSuccess(listener, theme)
                // The callback is read when the main-scope job runs, not now, so it is whichever
                // callback is set at that moment.
                mainScope.launch { themeChangeCallback?.invoke() }
                logger.info()
            } catch (e: Exception) {
                onDownloadError(themeId, e)
            }
        }
    }

    override fun addUpdateListener(onUpdate: () -> Unit) {
        updateListeners.add(onUpdate)
    }

    /**
     * Cold: each subscription downloads again into a new temp file. It emits progress floats
     * ending with 1f once the checksum matches, then installs, but only if the SDK still knows the
     * theme id; otherwise it completes without installing. Network or checksum failures end the
     * Observable with an error.
     */
    override fun observeDownload(
        theme: DownloadableTheme,
        sdkInputStreamProvider: ThemeDownloader?,
    ): Observable<Any> {
        return rxObservable<Any> {
            val file = File.createTempFile("theme-", null, context.cacheDir)
            // The rxObservable scope is itself a SendChannel, so each progress send suspends until
            // the subscriber's side accepts it.
            val onProgress = ProgressCollector(this)
            ThemeStreamHolder(sdkInputStreamProvider ?: ThemeDownloader(theme.url))
                .downloadFlow(file, theme.checksum, 1024)
                .collect { progress -> onProgress(progress) }
            // The checked file is installed from here, so the save that follows finds the theme
            // and fetches nothing again.
            MochaSdk.KeyboardThemes().getKeyboardTheme(theme.themeId)
                ?.let { ThemeInstaller(jk.g0_2(moshi), database).installTheme(it, FileInputStream(file)) }
        }
    }

    /**
     * Null when the database has no row for the id. Otherwise it builds the preview resources from
     * the stored entity and reloads them at once, so the returned theme is ready to draw. The
     * database read runs on the caller's thread.
     */
    override fun loadTheme(themeId: String): ResourceTheme? {
        val entity = database.themeDao().findById(themeId) ?: return null
        val themeData: ThemeData = entity.toThemeData()
        // The dark-mode check uses the component's context, while the drawables and preview
        // builder use this repository's context.
        val sdkContext = ComponentHolder.component.context
        sg.a_2.T(sdkContext)
        val isDarkMode = com.bumptech.glide.d_2.F0(sdkContext)
        val drawables = BitmapThemeDrawables(context, entity)
        val previewBuilder = ThemePreviewBuilder(context, isDarkMode, themeData, drawables)
        val previewResources = ThemePreviewResources(themeData, previewBuilder)
        previewResources.reload()
        return ResourceTheme(themeId, previewResources)
    }

    /**
     * Resolves in order: cached theme, saved id (database first, then bundled list), first bundled
     * theme, DEFAULT_THEME. A saved id found in neither place is overwritten with the first
     * bundled theme's id.
     */
    override fun getSelectedTheme(): ResourceTheme {
        val current = selectedTheme
        if (current != null) {
            return current
        }
        val themePreferences = preferences
        val sharedPreferences = themePreferences.preferences
        val savedId = sharedPreferences.getString(SELECTED_THEME_KEY, null)
        if (savedId != null) {
            val theme = loadTheme(savedId) ?: themes.find { it.themeId == savedId }
            if (theme != null) {
                selectedTheme = theme
                return theme
            }
        }
        val firstTheme = themes.firstOrNull()
        if (firstTheme != null) {
            themePreferences.preferences.edit().putString(SELECTED_THEME_KEY, firstTheme.themeId).apply()
            selectedTheme = firstTheme
            return firstTheme
        }
        // Not cached, so a later call tries again once the bundled themes have loaded.
        return DEFAULT_THEME
    }

    /** The colours and drawables of the selected theme, as the graph's ThemeProvider hands them out. */
    override fun get(): KeyboardTheme2 = getSelectedTheme().attributes

    /**
     * True only when the bordered feature flag is on and the stored preference says so; the
     * preference defaults to false.
     */
    override fun isSelectedThemeBordered(): Boolean {
        return CursorUtils.borderedThemesSupported
        && preferences.preferences.getBoolean(SELECTED_THEME_BORDERED_KEY, false)
    }

    /**
     * Compares against the stored id, not the cached selection, so before any id is saved every
     * theme reports false.
     */
    override fun isSelected(theme: ThemeBase): Boolean {
        return preferences.preferences.getString(SELECTED_THEME_KEY, null) == theme.themeId
    }

    /**
     * Removing the id lets a later downloadTheme call for the same theme try again.
     */
    fun onDownloadError(themeId: String, error: Throwable) {
        logger.error()
        downloadingIds.remove(themeId)
        mainScope.launchDownloadThemeError(listener, themeId, error)
    }

    override fun removeUpdateListener(onUpdate: () -> Unit) {
        updateListeners.remove(onUpdate)
    }

    /**
     * Two separate apply() edits. The cache is updated before the listeners run synchronously, so
     * any listener that calls getSelectedTheme sees the new theme.
     */
    override fun selectTheme(theme: ResourceTheme, bordered: Boolean) {
        preferences.preferences.edit().putBoolean(SELECTED_THEME_BORDERED_KEY, bordered).apply()
        preferences.preferences.edit().putString(SELECTED_THEME_KEY, theme.themeId).apply()
        CursorUtils.themeChanged = true
        selectedTheme = theme
        updateListeners.forEach { action ->
            action.invoke()
        }
    }

    /**
     * The themes bundled in the KBThemes.json asset, sorted by name, each with its colours and
     * preview drawables loaded and an id derived from its name (stable across loads).
     */
    private suspend fun ActivationRepository.getThemes(): List<ResourceTheme> =
        kotlinx.coroutines.withContext(ioDispatcher) {
            val type = com.squareup.moshi.Types.newParameterizedType(
                List::class.java, com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme::class.java,
            )
            val json = context.assets.open("KBThemes.json").bufferedReader().use { it.readText() }
            val configs = moshi.adapter<List<com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme>>(type)
                .fromJson(json).orEmpty()
            // Computed once, and the same value is shared by every theme's preview builder.
            val isDarkMode = com.bumptech.glide.d_2.F0(context)
            configs.sortedBy { it.a }.map { config ->
                val themeData = ThemeData(config.colors())
                val drawables = KeyboardThemeDrawables(context, config)
                val previewResources =
                    ThemePreviewResources(themeData, ThemePreviewBuilder(context, isDarkMode, themeData, drawables))
                previewResources.reload()
                // A name-based UUID of the bytes of a's string form, so the same config gets the
                // same id on every launch; two configs with equal a would share an id.
                ResourceTheme(java.util.UUID.nameUUIDFromBytes(config.a.toString().toByteArray()).toString(), previewResources)
            }
        }

    companion object {

        /**
         * Built and reloaded when the companion is initialised, and shared by every repository
         * instance.
         */
        val DEFAULT_THEME = ResourceTheme(
            "Default",
            DefaultKeyboardTheme().apply { reload() },
        )

        /**
         * Preference key holding the selected theme's id string; SELECTED_THEME_BORDERED_KEY holds
         * a boolean.
         */
        const val SELECTED_THEME_KEY = "selected-theme"
        const val SELECTED_THEME_BORDERED_KEY = "selected-theme-bordered"
    }
}
