/*
 * Drives a search panel shown in the keyboard's expanded area, leaving the subclass to supply the
 * hint, heights, search refresh and result handling. bind (or setupRecyclerView, which calls it)
 * styles the panel from the current keyboard style, stores the results adapter and layout manager,
 * and shows the root view expanded above the keyboard. submitResults hands a list to a
 * DeferredRunnable with this view as its results sink. showItems, the sink method, puts the stored
 * adapter and layout manager back on the vibes list and passes the items to the adapter's differ,
 * so it relies on bind having stored them first. showNoResults swaps the list over to a one-row
 * message adapter until showItems restores the results adapter.
 */
package app.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import dd.DeferredRunnable
import app.emojipicker.ActionRunner
import app.ui2.KeyboardBackgroundProvider
import app.ui2.SearchMessageAdapter
import app.core.LongClickHandler
import app.mapping.SearchBinding as MiviLorState
import n4.o0_2
import n4.w0_2
import app.keyboard.components.Editor
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.ViewsHandler
import app.theme.styles.KeyboardBackgroundStyles as BackgroundStyles

abstract class BaseVibesView(
    context: Context,
    viewsHandler: ViewsHandler,
    editor: Editor,
    styles: KeyboardBackgroundProvider,
    backgroundStyles: BackgroundStyles,
    handler: Handler,
    longClickHandler: LongClickHandler
) : DeferredRunnable.ResultsSink {
    @JvmField val context = context
    @JvmField val viewsHandler = viewsHandler
    @JvmField val editor = editor
    @JvmField val styles = styles
    private val backgroundStyles = backgroundStyles
    private val handler = handler
    private val longClickHandler = longClickHandler
    /**
     * Built on first use of binding; every view lookup in this class goes through this one lazily
     * created object.
     */
    private val bindingValue by lazy(ViewFactory(this, 0))
    /** The frame under the search bar that holds the content preview views. */
    @JvmField val contentContainer: Lazy<Any?> = lazy(ViewFactory(this, 1))
    /**
     * Delegates to the same Lazy as contentContainer, so reading either creates the frame once and
     * both see the same instance.
     */
    private val rootFrame by contentContainer
    /**
     * One-row message adapter used only by showNoResults; it and linearLayoutManager are created
     * the first time no results are shown.
     */
    private val adapter by lazy(StylesFactory.FACTORY)
    private val linearLayoutManager by lazy(LayoutManagerFactory(this))
    /**
     * Layout manager stored by bind for the results adapter; showItems puts it back on the list
     * after showNoResults replaced it.
     */
    var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var resultsRecycler: RecyclerView
    lateinit var searchBarRow: LinearLayout
    /**
     * Adapter stored by bind; resultsAdapter falls back to it when no vibesAdapter is set.
     */
    var model: o0_2? = null
    @JvmField var contentPreviewList: RecyclerView? = null
    @JvmField var emptyContentPreview: LinearLayout? = null
    /** The adapter of the vibes list; the search screen empties it on reset. */
    @JvmField var vibesAdapter: app.vibe.VibeAdapter? = null

    /**
     * Casts the lazily created value on each read; the cast fails if the factory produced another
     * type.
     */
    val binding: MiviLorState
        get() = bindingValue as MiviLorState

    abstract fun onResultsChanged(list: List<out Any?>)

    abstract fun onItemSelected(i: Int)

    abstract fun getPrimaryState(): () -> Unit

    abstract fun getSecondaryState(): () -> Unit

    abstract fun getHintRes(): Int

    abstract fun getAnimationConfig(): ActionRunner

    abstract fun refreshSearchState()

    /** What the search field's IME search key does. */
    fun interface SearchListener {
        fun onSearchAction()
    }

    /** Set by the screen that owns the search; without one the search key re-runs the search. */
    @JvmField var searchListener: SearchListener? = null

    /**
     * When no listener is set, a new lambda is built on each call.
     */
    fun getListener(): SearchListener = searchListener ?: SearchListener { refreshSearchState() }

    abstract fun showResults(list: List<out Any?>)

    abstract fun createDelegate(previewType: PreviewType): RecyclerView.Adapter<*>

    /**
     * Replaces the results adapter and layout manager on the vibes list with the message adapter
     * and its own layout manager, then sets the icon, the fixed no-results text and the text
     * colour, redrawing row 0 after each change. Scrolling is stopped and the touch listener
     * removed; showItems puts the results adapter back with the next results.
     */
    fun showNoResults(icon: Drawable?, color: Int) {
        val vibes = binding.vibes
        vibes.adapter = adapter as SearchMessageAdapter
        vibes.layoutManager = linearLayoutManager as RecyclerView.LayoutManager
        val iconAdapter = adapter as SearchMessageAdapter
        iconAdapter.icon = icon
        iconAdapter.notifyItemRangeChanged(0, 1, null)
        val textAdapter = adapter as SearchMessageAdapter
        textAdapter.messageRes = R.string.mocha_vibes_search_no_results
        textAdapter.notifyItemRangeChanged(0, 1, null)
        val colorAdapter = adapter as SearchMessageAdapter
        colorAdapter.textColor = color
        colorAdapter.notifyItemRangeChanged(0, 1, null)
        vibes.stopScroll()
        vibes.setOnTouchListener(null)
    }

    fun submitResults(list: List<*>) {
        // The view itself is passed as the task's results sink, whose method in this class is
        // showItems.
        val task = DeferredRunnable(6, this, list)
        // Run right away once the list has been laid out, otherwise wait for the next frame
        if (binding.vibes.height > 0 && binding.vibes.width > 0) {
            task.run()
        } else {
            // Posted to the handler's queue, so the task runs later on that handler's looper
            // instead of now.
            handler.post(task)
        }
    }

    /**
     * The vibes list's results adapter: the vibes panel's VibeAdapter (setupRecyclerView), else
     * the list adapter [bind] was given (the emoji grid's). Both are ListAdapters.
     */
    val resultsAdapter: RecyclerView.Adapter<*>?
        get() = vibesAdapter ?: model

    /** Hands [list] to the results adapter's list differ. */
    @Suppress("UNCHECKED_CAST")
    fun submitToResultsAdapter(list: List<*>) {
        // The o0_2 case is tested first and uses its two-argument submitList; a null adapter, or
        // one of neither type, receives nothing.
        when (val results = resultsAdapter) {
            is o0_2 -> results.submitList(list, null)
            is ListAdapter<*, *> -> (results as ListAdapter<Any?, *>).submitList(list as List<Any?>)
        }
    }

    /**
     * Shows [list] in the vibes list once it has a size: the results adapter and the layout
     * manager bound with it go on the list (again after a no-results message replaced them), and
     * the adapter gets the items.
     */
    override fun showItems(list: List<*>) {
        val vibes = binding.vibes
        // Compared by identity so an adapter or layout manager already in place is not set again,
        // which would make the list drop and rebuild its item views.
        if (vibes.layoutManager !== layoutManager) {
            vibes.layoutManager = layoutManager
        }
        if (vibes.adapter !== resultsAdapter) {
            vibes.adapter = resultsAdapter
        }
        submitToResultsAdapter(list)
    }

    /**
     * Puts the results adapter and layout manager on the vibes list (the adapter is kept for
     * resets) and shows the panel as [bind] does.
     */
    fun setupRecyclerView(adapter: app.vibe.VibeAdapter, layoutManager: RecyclerView.LayoutManager) {
        // Stored before bind so that resultsAdapter resolves to it rather than to the null model
        // bind is given.
        vibesAdapter = adapter
        bind(null, layoutManager)
        // Set directly as well, since bind only stores the layout manager and showItems may not
        // have run yet.
        binding.vibes.layoutManager = layoutManager
        binding.vibes.adapter = adapter
    }

    fun bind(
        model: o0_2?,
        layoutManager: RecyclerView.LayoutManager?
    ) {
        // Visibility 0 is VISIBLE and 8 is GONE: the field box and the search field are shown or
        // hidden together by the same check, while the back and clear buttons start hidden.
        binding.searchFieldBox.visibility =
            if (com.bumptech.glide.d_2.F0(context)) 0 else 8
        binding.searchBackButton.visibility = 8
        binding.search.visibility =
            if (!com.bumptech.glide.d_2.F0(context)) 8 else 0
        binding.searchClear.visibility = 8
        this.model = model
        this.layoutManager = layoutManager
        binding.search.setHint(getHintRes())
        // Ties the long-click behaviour of the vibes list to the subclass's secondary state
        // action.
        longClickHandler.bind(binding.vibes, getSecondaryState())
        refreshSearchState()
        val root = binding.root
        val keyboardViewsHandler = viewsHandler as KeyboardViewsHandler
        keyboardViewsHandler.showExpandedView(root)
        // The list may grow up to the subclass's expanded height plus the keyboard height, e.g.
        // 600 + 800 = 1400 pixels; binding.vibes must be an ExpandableRecyclerView and
        // viewsHandler a KeyboardViewsHandler, or the casts throw.
        val keyboardHeight = keyboardViewsHandler.keyboardHeight()
        (binding.vibes as com.qualeren.keyboard.framework.internal.ExpandableRecyclerView).setMaxExpandHeight(getExpandedHeight() + keyboardHeight)
        val viewBinding: MiviLorState = binding
        val dragBarColor = styles.currentStyle.mainElementsColor
        // Keeps the style colour but scales its alpha to 30%: alpha 255 gives 255 * 30 * 0.01 =
        // 76.5, truncated to 76.
        val dragBarTint = ColorUtils.setAlphaComponent(dragBarColor, (Color.alpha(dragBarColor) * 30 * 0.01f).toInt())
        viewBinding.dragBar.background =
            ContextCompat.getDrawable(styles.context, R.drawable.mocha_screen_drag_bar)!!.mutate().let {
                // A result of 0 (fully transparent black) leaves the drawable's own colours.
                if (dragBarTint != 0) {
                    it.setTint(dragBarTint)
                }
                it
            }
        viewBinding.root.background = backgroundStyles.createBackground()
        val searchFieldDrawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_vibes_search_field)!!
        searchFieldDrawable.setTint(Color.WHITE)
        viewBinding.searchFieldBox.background = searchFieldDrawable
        viewBinding.search.setTextColor(Color.BLACK)
        viewBinding.search.setHintTextColor(Color.BLACK)
        val clearColor = styles.currentStyle.keyboardTextColor
        // Same scaling at 80%: alpha 255 becomes 204.
        val clearTint = ColorUtils.setAlphaComponent(clearColor, (Color.alpha(clearColor) * 80 * 0.01f).toInt())
        val clearDrawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_vibes_search_clear)!!
        if (clearTint != 0) {
            clearDrawable.setTint(clearTint)
        }
        viewBinding.searchClear.setImageDrawable(clearDrawable)
        // Reading rootFrame here creates the content container if nothing has yet; it must be a
        // FrameLayout.
        val frameLayout = rootFrame as FrameLayout
        frameLayout.background = styles.backgroundStyles.createBackground()
    }

    /**
     * Added to the keyboard height in bind to cap how far the vibes list expands.
     */
    abstract fun getExpandedHeight(): Int

    /** The height of the no-match note: its own, as it shows above the panel (not in place of the keys). */
    fun getContentHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {

        @JvmStatic
        fun measureSearchHeight(view: BaseVibesView): Int {
            val keyboardHeight = (view.viewsHandler as KeyboardViewsHandler).keyboardHeight()
            return (view.binding.searchFieldBox.height +
                ((if (view.binding.searchFieldBox.layoutParams is ViewGroup.MarginLayoutParams)
                    (view.binding.searchFieldBox.layoutParams as ViewGroup.MarginLayoutParams).topMargin
                else 0)) +
                ((if (view.binding.searchFieldBox.layoutParams is ViewGroup.MarginLayoutParams)
                    (view.binding.searchFieldBox.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                else 0)) +
                view.binding.searchFieldBox.paddingTop +
                view.binding.searchFieldBox.paddingBottom +
                keyboardHeight +
                view.binding.dragBar.height +
                ((if (view.binding.dragBar.layoutParams is ViewGroup.MarginLayoutParams)
                    (view.binding.dragBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin
                else 0)) +
                ((if (view.binding.dragBar.layoutParams is ViewGroup.MarginLayoutParams)
                    (view.binding.dragBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                else 0)) +
                view.binding.dragBar.paddingTop +
                view.binding.dragBar.paddingBottom +
                ((if (view.binding.vibes.layoutParams is ViewGroup.MarginLayoutParams)
                    (view.binding.vibes.layoutParams as ViewGroup.MarginLayoutParams).topMargin
                else 0)) +
                view.binding.vibes.paddingTop)
        }

        @JvmStatic
        fun scrollToPositionIfHidden(i: Int, view: RecyclerView) {
            // Needs a LinearLayoutManager, or the cast throws.
            val manager = view.layoutManager as LinearLayoutManager
            val last = manager.findLastCompletelyVisibleItemPosition()

            // When no item is fully visible both lookups return -1 (NO_POSITION), so any
            // non-negative i scrolls.
            val first = manager.findFirstCompletelyVisibleItemPosition()

            // If position is out of the visible range, scroll to it
            if (first <= i && i <= last) {
                // Reached when i is between first and last, e.g. first 2, last 7, i 5; with i 9
                // the list scrolls instead.
                return
            }
            view.scrollToPosition(i)
        }

    }
}
