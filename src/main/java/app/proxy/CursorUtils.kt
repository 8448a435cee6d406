package app.proxy

/**
 * Process-wide switches the theme screens and the theme repository share.
 */
object CursorUtils {

    /**
     * Whether the keyboard can draw bordered keys; when false the saved bordered flag is ignored
     * and the pickers hide their bordered switch.
     */
    @JvmField
    @Volatile
    var borderedThemesSupported: Boolean = true

    /** The theme picker shows its bordered-keys switch only when bordered themes are supported. */
    @JvmStatic
    val isSwitchVisible: Boolean
        get() = borderedThemesSupported

    /**
     * Set when a theme is selected, so the keyboard redraws with the new theme the next time it
     * starts its input view; the keyboard clears it once it has done so.
     */
    @JvmField
    @Volatile
    var themeChanged: Boolean = false

    /**
     * The keyboard's component graph, which the SDK's repositories and searchers read their
     * collaborators from; set once the graph is built, and read only after that.
     */
    @JvmField
    @Volatile
    var framework: app.keyboard.KeyboardComponents? = null

    // The SDK's other component graphs, set where each graph is built and read by the SDK's
    // providers, workers and view holders afterwards.
    @JvmField @Volatile var adverts: com.qualeren.sdk.internal.framework.database.QuickLinkDao? = null
    @JvmField @Volatile var analyticsComponent: com.google.android.material.datepicker.d_2? = null
    @JvmField @Volatile var gifs: com.google.android.material.datepicker.d_2? = null
    @JvmField @Volatile var removeAdsComponent: com.google.android.material.datepicker.d_2? = null
    @JvmField @Volatile var content: app.bridge.RateLimitOverlayBinding? = null
    @JvmField @Volatile var events: com.qualeren.sdk.events.di.EventsComponent? = null
    @JvmField @Volatile var productsComponent: app.bridge.DataBridge? = null
    @JvmField @Volatile var sync: com.qualeren.sdk.sync.di.SyncComponent? = null
    @JvmField @Volatile var searchWidget: com.qualeren.sdk.search.internal.di.SearchComponent? = null
    @JvmField @Volatile var binding: app.databinding2.JalbedorTextBinding? = null
    @JvmField @Volatile var repository: components.RepositoryComponent? = null

    /** Index of [name] in [cursor], also finding it under a backquoted name; -1 when absent (Room's lookup). */
    @JvmStatic
    fun getColumnIndex(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndex(cursor, name)

    /** Index of [name] in [cursor]; throws IllegalArgumentException naming the columns when absent. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** Same as [getColumnIndexOrThrow]. */
    @JvmStatic
    fun columnIndexOrThrow(cursor: android.database.Cursor, name: String): Int =
        getColumnIndexOrThrow(cursor, name)

    /**
     * Calls the Open Measurement bridge script in an ad session's web view:
     * omidBridge.<method>(args), each argument passed as a JS string (null as null). Does nothing
     * without a web view or when the page has no bridge.
     */
    @JvmStatic
    fun dispatch(webView: android.webkit.WebView?, method: String, vararg args: String?) {
        if (webView == null) return
        val arguments = args.joinToString(",") { if (it == null) "null" else org.json.JSONObject.quote(it) }
        val script = "if(window.omidBridge!==undefined){omidBridge.$method($arguments)}"
        webView.post { webView.evaluateJavascript(script, null) }
    }

    /** The id of the run [spec] stands for: the spec's id and its generation. */
    @JvmStatic
    fun workIdOf(spec: androidx.work.impl.model.WorkSpec): app.model.WorkId = app.model.WorkId(spec.id, spec.generation)
}
