/*
 * Presents GIF content in the keyboard's vibes panel on top of BaseVibesPresenter: it loads GIF
 * categories, runs text searches and turns the returned Vibe objects into MediaView2 items shaped
 * by their widest GIF creative. Each search also asks the SDK for one native ad, and every ad
 * obtained is held until detach destroys it. While attached, a connectivity stream switches an
 * offline error view inside the list screen on and off, and onAttach and onRestart also show that
 * view directly when there is no internet. Header params built once at construction supply the
 * tinted logo, search hint, span count and minimum row height.
 */
package app.vibes3

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.core.Schedulers2
import app.di4.ErrorHandler
import app.emoji.PreviewContentType
import app.keyboard.components.Editor
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.Navigator
import app.keyboard.components.Toolbar
import app.keyboard.components.ViewsHandler
import app.keyboard.ui.ListenerRegistry
import app.network.NetworkObserver
import analytics.Analytics
import app.ui2.KeyboardBackgroundProvider
import app.ui2.SpacingDecoration
import app.vibe2.VibeCapability
import app.vibe2.VibeCapabilityProvider
import app.vibes2.AdViewItem
import app.vibes2.BaseVibesPresenter
import app.vibes2.EmptyItemTouchListener
import app.vibes2.MediaView2
import app.vibes2.NativeAdParser
import app.vibes2.VibeInserter
import app.vibes2.VibesListPresenter
import app.vibes2.VibeViewTypeParams
import javax.inject.Provider
import resources.ResourceDrawablesKt
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

class GifVibesPresenter(
    mainDispatcher: CoroutineDispatcher,
    context: Context,
    toolbar: Toolbar,
    editor: Editor,
    lifecycleOwner: LifecycleOwner,
    schedulers: Schedulers2,
    navigator: Navigator,
    errorPresenter: ErrorHandler,
    viewsHandler: ViewsHandler,
    vibesButton: GifsViewModel,
    styles: KeyboardBackgroundProvider,
    vibesCapabilityResolver: VibeCapabilityProvider,
    sendVibe: VibeInserter,
    viewProvider: Provider<*>,
    private val networkObserver: NetworkObserver,
    analytics: Analytics,
    browserPopupLifecycleOwner: ListenerRegistry,
    nimbusFullscreenAdvert: NimbusFullscreenAdvert,
) : BaseVibesPresenter(
    mainDispatcher,
    context,
    toolbar,
    editor,
    lifecycleOwner,
    schedulers,
    navigator,
    errorPresenter,
    viewsHandler,
    vibesButton,
    styles,
    vibesCapabilityResolver,
    sendVibe,
    viewProvider,
    analytics,
    browserPopupLifecycleOwner,
    nimbusFullscreenAdvert,
) {

    /**
     * Each ad returned by search is appended here and is only released in detach, so the list
     * grows by one with every successful ad lookup.
     */
    private val loadedAds = ArrayList<NativeCustomFormatAd>()

    private val schedulers4 = schedulers

    private val vibeType = Vibe.Type.GIF

    private val header: VibeViewTypeParams

    init {
        // The logo takes the keyboard text colour; a colour value of 0 skips tinting, so the
        // drawable keeps its own colours.
        val themeStyle = styles.getCurrentStyle()
        val currentStyle = themeStyle.getKeyboardTextColor()
        val contextThemeWrapper = styles.context
        val drawable = ResourceDrawablesKt.loadDrawable(contextThemeWrapper, R.drawable.mocha_pb_tenor_logo_grey_vertical)
        if (currentStyle != 0)
            drawable.setTint(currentStyle)

        // The minimum height is the preview row height plus the vertical margin on both sides; for
        // example, a 100 px height and an 8 px margin give 116 px.
        val minHeight = context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_height) + (2 * context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_stickers_vertical_margin))
        this.header = VibeViewTypeParams(drawable, null, true, R.string.mocha_vibes_gifs_search_hint, R.integer.mocha_vibes_gifs_span_count, minHeight)
    }

    override suspend fun loadVibes(): Any {
        return MochaSdk.Gifs().getCategories()
    }

    override fun getScreenType(): Vibe.Type {
        return vibeType
    }

    /**
     * The error group and the list are always given opposite visibility, and nothing happens
     * unless screen is a VibesListPresenter. The styled error content is built only when showing
     * the error while the panel's isLoading is false.
     */
    fun setErrorVisible(visible: Boolean) {
        val screen2 = screen
        if (screen2 is VibesListPresenter) {
            val vibesPanel = screen2.vibesScreenViewHandler
            val errorGroup = (vibesPanel as app.emoji.BaseVibesView).binding.errorGroup
            errorGroup.visibility = if (visible) View.VISIBLE else View.GONE
            val root = (vibesPanel as app.emoji.BaseVibesView).binding.vibes
            root.visibility = if (!visible) View.VISIBLE else View.GONE
            if (visible && !vibesPanel.isLoading) {
                val binding = (vibesPanel as app.emoji.BaseVibesView).binding
                binding.errorBackground.background = vibesPanel.placeholdersAdapterFactory.styles.getSearchEmptyDrawable()
                val errorText = binding.errorText
                errorText.text = errorText.context.getString(R.string.mocha_vibes_no_internet_connection)
                val styles2 = vibesPanel.placeholdersAdapterFactory.styles
                errorText.setTextColor(styles2.getCurrentStyle().getKeyboardTextColor())
                val j = styles2.getCurrentStyle().getKeyboardTextColor()
                val context = styles2.context
                val drawable = ResourceDrawablesKt.loadDrawable(context, R.drawable.mocha_kb_error_connection_type_icon)
                if (j != 0) {
                    drawable.setTint(j)
                }
                errorText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // The alpha scaling truncates to an int, so an opaque colour (alpha 255) ends with
                // alpha 25; only a colour whose whole value is 0 leaves the separator untinted.
                val currentStyle3 = styles2.getCurrentStyle().getMiscElementsColor()
                // Separator keeps the divider colour at a tenth of its alpha
                val d = ColorUtils.setAlphaComponent(currentStyle3, (Color.alpha(currentStyle3) * 10 * 0.01f).toInt())
                val drawable3 = ContextCompat.getDrawable(context, R.drawable.mocha_kb_error_bar_separator_shape)!!
                if (d != 0) {
                    drawable3.setTint(d)
                }
                binding.errorText.background = drawable3
                val itemTouchListener: RecyclerView.OnItemTouchListener = EmptyItemTouchListener()
                val resultsRecycler = binding.errorPlaceholders
                resultsRecycler.addOnItemTouchListener(itemTouchListener)
                val dimensionPixelSize = styles2.context.resources
                    .getDimensionPixelSize(R.dimen.mocha_vibes_spacing)
                resultsRecycler.addItemDecoration(
                    SpacingDecoration(
                        dimensionPixelSize,
                    ),
                )
                // The panel's lazy value is cast to a layout manager, so any other type there
                // throws ClassCastException.
                resultsRecycler.layoutManager = vibesPanel.defaultStyleLazy.value as RecyclerView.LayoutManager
                // The same runnable serves both branches, so placeholders are bound either at once
                // or after the recycler has a non-zero size.
                val layoutRunnable = Runnable { vibesPanel.bindErrorPlaceholders(resultsRecycler) }
                // Wait for the list to be measured before filling it
                if (resultsRecycler.height <= 0 || resultsRecycler.width <= 0) {
                    resultsRecycler.post(layoutRunnable)
                } else {
                    layoutRunnable.run()
                }
                // Once set, later calls that show the error skip this block, so the placeholder
                // recycler does not collect another touch listener and spacing decoration on each
                // offline signal.
                vibesPanel.isLoading = true
            }
        }
    }

    /**
     * The parent's detach runs first, then every ad gathered by search is destroyed and the list
     * emptied, so a later attach starts with no ads held.
     */
    override fun detach() {
        super.detach()
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            iterator.next().destroy()
        }
        loadedAds.clear()
    }

    override fun getValue(): Any {
            return header
        }

    /**
     * Connectivity is subscribed on io and delivered on main, so setErrorVisible touches views on
     * the main thread, receiving the inverse of each isConnected value. The disposable goes into
     * the shared disposables. The error is also shown at once when hasInternet is false, without
     * waiting for the stream.
     */
    override fun onAttach() {
        super.onAttach()
        val observable = networkObserver.observeConnectivity()
        val disposable = observable.observeOn(schedulers4.main()).subscribeOn(schedulers4.io())
            .subscribe { isConnected -> setErrorVisible(!isConnected) }
        disposables.add(disposable)
        if (!this.networkObserver.hasInternet()) {
            setErrorVisible(true)
        }
    }

    /**
     * On restart the error is only shown when offline; this path never hides it.
     */
    override fun onRestart() {
        super.onRestart()
        if (!this.networkObserver.hasInternet()) {
            setErrorVisible(true)
        }
    }

    /**
     * A null or blank query falls back to "featured", so "  " looks up an ad for "featured". A
     * failed lookup yields null. A successful ad is stored before its formats are parsed, so it is
     * destroyed on detach even when no item comes of it.
     */
    override suspend fun search(query: CharSequence?): Any? {
        val effectiveQuery = query?.toString() ?: ""
        val ifBlank2 = (if (effectiveQuery.isBlank()) null else effectiveQuery) ?: "featured"
        val adResult = MochaSdk.Gifs().getAd(ifBlank2)

        return if (adResult.isFailure) null else {
            val customFormat = adResult.getOrThrow()
            loadedAds.add(customFormat)
            // When neither of the two formats parses, no ad item is returned.
            // Otherwise the larger one by pixel area wins. For example, 220x124 (27280) loses to
            // 480x270 (129600).
            val m = listOfNotNull(
                NativeAdParser.parseMediaFormat(customFormat, "mediumgif"),
                NativeAdParser.parseMediaFormat(customFormat, "gif")
            ).maxByOrNull { it.width * it.height } ?: return null
            // The chosen format's id and URL serve as the vibe's id, thumbnail and single GIF
            // creative, stamped with the current time in milliseconds and the resolved query.
            val vibe = Vibe(m.id, Vibe.Type.GIF, System.currentTimeMillis(), ifBlank2, m.url, false, listOf(Vibe.Creative(m.url, "image/gif", m.width, m.height)), 0.0, 0)
            val creative = Vibe.Creative(m.url, "image/gif", m.width, m.height)
            AdViewItem(m, vibe, creative, customFormat)
        }
    }

    /**
     * Entries that are not Vibe are dropped before indexing, so index counts only vibes, including
     * those later mapped to null; with offset 20 the third vibe gets position 22. A vibe yields an
     * item only if a creative fits the editor MIME types, or failing that the intent MIME types,
     * and it has at least one image/gif creative. Its aspect ratio is the widest GIF's width over
     * height, so 480x270 gives about 1.78.
     */
    override fun createItems(offset: Int, vibes: MutableList<Any?>): ArrayList<Any> {
        return vibes.filterIsInstance<Vibe>().mapIndexedNotNullTo(ArrayList<Any>()) { index, vibe ->
            val capability = this.vibeCapability
            val creatives = vibe.creatives
            val bestCreative = VibeCapability.pickLargestCreative(capability.editorMimeTypes, creatives)
                ?: VibeCapability.pickLargestCreative(capability.intentMimeTypes, creatives)

            if (bestCreative != null) {
                val largestGif = vibe.creatives?.filter { it.type == "image/gif" }?.maxByOrNull { it.width }
                largestGif?.let {
                    MediaView2(vibe.thumbnail, it.width.toFloat() / it.height, vibe, bestCreative, index + offset, it)
                }
            } else null
        }
    }

    /**
     * The suspend search is wrapped in rxSingle so callers get a Single; the text is passed as a
     * String with no blank fallback, unlike the ad lookup in search.
     */
    override fun queryItems(text: CharSequence): Single<*> {
        return rxSingle {
            MochaSdk.Gifs().search(text.toString())
        }
    }

    /**
     * When screen is null nothing is set up; otherwise the content preview is set to the GIF type.
     */
    override fun onShown() {
        screen?.setupContentPreview(PreviewContentType.GIFS)
    }
}
