/*
 * Provides a keyboard search panel as a ConstraintLayout that shows search results, quick links,
 * recent searches, ads and a private-search panel. Construction runs in declaration order. The
 * first init block inflates the layout and gathers its views into `binding`. The field
 * initializers that read `binding` come next. The second init block takes the view model, state
 * holder, impression trackers and styles from `searchWidget`, then themes and wires the views.
 * Between attach and detach, coroutine collectors turn the state holder's state into the ads,
 * quick-links and list renders, and detach resets that state and cancels their jobs. `onLayout`
 * sizes the main content from the anchor's bottom edge in the window, a browser-dependent offset
 * and the bottom container.
 */
package com.qualeren.sdk.search

import adcleanup.destroyAdViews
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import bannerads.BannerAdView
import widgets.RecentSearchesBinding as RecentSearchesViews
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.internal.ImageUtils
import com.qualeren.sdk.internal.withAlpha
import com.qualeren.sdk.search.internal.CustomRecyclerView
import com.qualeren.sdk.search.internal.EmptySearchItem
import com.qualeren.sdk.search.internal.QuickLinkAdapter
import com.qualeren.sdk.search.internal.FeedItem as QuickLinksLayout
import com.qualeren.sdk.search.internal.SearchAdapter
import com.qualeren.sdk.search.internal.SearchItem
import com.qualeren.sdk.search.internal.SearchLayoutHolder
import com.qualeren.sdk.search.internal.SearchLayoutValues
import com.qualeren.sdk.search.internal.SearchResultEntry
import com.qualeren.sdk.search.internal.SearchStateHolder
import com.qualeren.sdk.search.internal.SuggestionDimensions
import com.qualeren.sdk.search.internal.impressions.ImpressionType
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker
import com.qualeren.sdk.search.internal.impressions.SearchImpressions
import com.qualeren.sdk.search.internal.isBrandResult
import com.qualeren.sdk.search.internal.isSuggestionResult
import com.qualeren.sdk.search.internal.isWebResult
import com.qualeren.sdk.search.internal.observeQuickLinks
import com.qualeren.sdk.search.internal.observeResults
import com.qualeren.sdk.search.internal.input
import com.qualeren.sdk.search.internal.onInput
import com.qualeren.sdk.search.internal.scope
import com.qualeren.sdk.search.internal.state
import com.qualeren.sdk.search.internal.recents.RecentSearchesBinder
import com.qualeren.sdk.search.internal.state.AdsState
import com.qualeren.sdk.search.internal.state.DividerPosition
import com.qualeren.sdk.search.internal.state.QuickLinksState
import com.qualeren.sdk.search.internal.state.SearchWidgetState
import com.qualeren.sdk.search.internal.theme.SearchStyles
import com.qualeren.sdk.search.internal.viewholder.ViewHolderHelper
import com.qualeren.sdk.search.internal.vm.SearchViewModel
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import common.childViews
import core.CoreComponentImpl
import core.framework
import app.theme2.ThemeRepository
import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.search.internal.di.SearchComponent
import javax.inject.Provider
import app.databinding2.SearchWidgetBinding
import app.keyboard.components.Editor
import app.keyboard.components.KeyboardEditor
import app.theme2.ThemeRepository as KeyboardThemeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.ads2.NativeAdContainer
import app.emoji.FunctionRefAdapter

@Keep
@SuppressLint("ClickableViewAccessibility")
class MochaSearchWidget @JvmOverloads constructor(
    context: Context,
    editor: Editor? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Dismissed on detach so that no popup outlives the widget's window; it is not assigned
     * anywhere in this class.
     */
    @JvmField
    var livePopupMenu: PopupMenu? = null

    /**
     * Runs the render collectors on the main thread. Under the SupervisorJob, one failing
     * collector does not cancel the others. Detach cancels only its children, so the same scope
     * can serve the next attach.
     */
    @JvmField
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Assigned in the first init block, which must stay above every field initializer that reads
     * it, such as `heightCalculator` and `recyclerViewHelper`, because Kotlin runs initializers in
     * textual order.
     */
    @JvmField
    internal val binding: SearchWidgetBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.mocha_search_widget, this)

        // Returns Nothing, so each `?:` below leaves a non-null view type, and a layout without
        // the id fails at construction with the resource's name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val mainContent = findViewById<ConstraintLayout>(R.id.main_content)
            ?: missingView(R.id.main_content)
        val mochaAdsContainer = findViewById<FrameLayout>(R.id.mocha_ads_container)
            ?: missingView(R.id.mocha_ads_container)
        val mochaBottomContainer = findViewById<FrameLayout>(R.id.mocha_bottom_container)
            ?: missingView(R.id.mocha_bottom_container)
        val mochaLogo = findViewById<ImageView>(R.id.mocha_logo)
            ?: missingView(R.id.mocha_logo)
        val mochaLogoLabel = findViewById<TextView>(R.id.mocha_logo_label)
            ?: missingView(R.id.mocha_logo_label)
        val mochaQuickLinksHorizontalList = findViewById<RecyclerView>(R.id.mocha_quick_links_horizontal_list)
            ?: missingView(R.id.mocha_quick_links_horizontal_list)
        val mochaRecyclerView = findViewById<CustomRecyclerView>(R.id.mocha_recycler_view)
            ?: missingView(R.id.mocha_recycler_view)
        val mochaSearchLabel = findViewById<TextView>(R.id.mocha_search_label)
            ?: missingView(R.id.mocha_search_label)
        val mochaSettingsCogwheel = findViewById<ImageView>(R.id.mocha_settings_cogwheel)
            ?: missingView(R.id.mocha_settings_cogwheel)
        val privateSearch = findViewById<MochaPrivateSearchWidget>(R.id.private_search)
            ?: missingView(R.id.private_search)

        // The recent-searches views are looked up inside this subtree, so ids such as `list` or
        // `title` resolve to its children and not to same-named views elsewhere in the layout.
        val recentSearchesView = findViewById<View>(R.id.recent_searches)
            ?: missingView(R.id.recent_searches)
        val bottomDivider = recentSearchesView.findViewById<View>(R.id.bottom_divider)
            ?: missingView(R.id.bottom_divider)
        val emptyDescription = recentSearchesView.findViewById<TextView>(R.id.empty_description)
            ?: missingView(R.id.empty_description)
        val emptyImage = recentSearchesView.findViewById<ImageView>(R.id.empty_image)
            ?: missingView(R.id.empty_image)
        val groupEmpty = recentSearchesView.findViewById<Group>(R.id.group_empty)
            ?: missingView(R.id.group_empty)
        val groupNotEmpty = recentSearchesView.findViewById<Group>(R.id.group_not_empty)
            ?: missingView(R.id.group_not_empty)
        val list = recentSearchesView.findViewById<RecyclerView>(R.id.list)
            ?: missingView(R.id.list)
        val title = recentSearchesView.findViewById<TextView>(R.id.title)
            ?: missingView(R.id.title)
        val topBarrier = recentSearchesView.findViewById<Barrier>(R.id.top_barrier)
            ?: missingView(R.id.top_barrier)

        // The views are copied by field assignment into the holder that `recentsController` later
        // receives as `binding.recentSearches`.
        val recentSearchesBinding = RecentSearchesViews().also {
            it.rootController = recentSearchesView as ConstraintLayout
            it.divider = bottomDivider
            it.caption = emptyDescription
            it.icon = emptyImage
            it.groupEmpty = groupEmpty
            it.groupNotEmpty = groupNotEmpty
            it.list = list
            it.title = title
            it.titleGroup = topBarrier
        }

        binding = SearchWidgetBinding(
            this,
            mainContent,
            mochaAdsContainer,
            mochaBottomContainer,
            mochaLogo,
            mochaLogoLabel,
            mochaQuickLinksHorizontalList,
            mochaRecyclerView,
            mochaSearchLabel,
            mochaSettingsCogwheel,
            privateSearch,
            recentSearchesBinding
        )
    }

    /**
     * Lazy because `styles` is a lateinit set in the second init block; the first access is the
     * adapter assignment there, after `styles` exists.
     */
    private val itemsAdapter: SearchAdapter by lazy {
        SearchAdapter(styles)
    }

    /**
     * Built with the constructor's editor, which `onLayout` reads as `adDataSource` to find the
     * current input package.
     */
    private val heightCalculator: SearchLayoutHolder =
        SearchLayoutHolder(this, editor, binding.mochaBottomContainer)

    /**
     * Supplies the per-type row heights and the recycler view whose height caps the list in
     * `renderState`.
     */
    private val recyclerViewHelper: SuggestionDimensions =
        SuggestionDimensions(binding.mochaRecyclerView)

    private val quickLinksAdapter: QuickLinkAdapter by lazy {
        // Created on the first access, which is the adapter assignment in the second init block;
        // the factory's result is cast, so any other type fails there.
        SearchViewFactoryLambda(this, 2).c() as QuickLinkAdapter
    }
    /**
     * First built inside `renderState`; by then `styles`, `searchImpressions` and `viewModel` have
     * all been set by the second init block.
     */
    private val recentsController: RecentSearchesBinder by lazy {
        RecentSearchesBinder(
            binding.recentSearches,
            styles,
            searchImpressions,
            FunctionRefAdapter(viewModel, 24),
            FunctionRefAdapter(viewModel, 25)
        )
    }

    /**
     * No values are set here. The update listener casts `animatedValue` to Int, so callers must
     * give int values, for example with setIntValues, before starting it. While it runs,
     * `onLayout` leaves the height to the animation.
     */
    @JvmField
    internal val searchWidgetCollapseAnimator = ValueAnimator().apply {
        duration = resources.getInteger(R.integer.mocha_suggestions_anim_duration).toLong()
        addUpdateListener {
            binding.mainContent.updateLayoutParams {
                height = it.animatedValue as Int
            }
        }
        addListener(SearchAnimationEndListener(this@MochaSearchWidget, editor))
    }

    /**
     * An unchecked cast of the dispatcher to a view click callback; it is attached to the settings
     * cogwheel in the second init block.
     */
    @Suppress("UNCHECKED_CAST")
    private val mochaSettingsCogwheelOnClickListener: (View) -> Unit =
        app.pagecache.DispatchLambda(29, context, this) as (View) -> Unit

    /**
     * These lateinit fields are all assigned at the top of the second init block, before any
     * method that reads them can run.
     */
    internal lateinit var controller: SearchStateHolder
    @get:JvmName("getViewModel\$keyboard_sdk_release")
    internal lateinit var viewModel: SearchViewModel
    @get:JvmName("getSearchImpressions\$keyboard_sdk_release")
    internal lateinit var searchImpressions: SearchImpressions
    internal lateinit var searchImpressionTracker: RecyclerImpressionTracker
    internal lateinit var quickLinksImpressionTracker: RecyclerImpressionTracker
    @get:JvmName("getViewHolderHelper\$keyboard_sdk_release")
    internal lateinit var viewHolderHelper: ViewHolderHelper
    @get:JvmName("getStyles\$keyboard_sdk_release")
    internal lateinit var styles: SearchStyles

    init {
        // Each read of `searchWidget` builds a new wrapper and throws if the SDK has not
        // registered its search component, so it is read once into a local.
        val component = searchWidget
        controller = component.searchController.get()
        viewModel = component.searchViewModel.get()
        searchImpressions = component.searchImpressions.get()
        // The two trackers are separate, so the list and quick-link tracking can be started and
        // stopped independently.
        searchImpressionTracker = RecyclerImpressionTracker(
            component.searchImpressions.get()
        )
        quickLinksImpressionTracker = RecyclerImpressionTracker(
            component.searchImpressions.get()
        )

        viewHolderHelper = component.viewHolderHelper.get()
        val coreComponent = component.coreComponent as CoreComponentImpl
        styles = SearchStyles(
            coreComponent.theme(),
            component.clientPreferences,
            coreComponent.context
        )

        // Visibility is decided once, here: the widget shows only when the keyboard's current
        // context is among the allowed ones, and stays GONE otherwise.
        val currentImeContext =
            viewModel.dependencies.repositories.imeRepository.imeContext
        visibility =
            if (currentImeContext.allowedContexts.contains(currentImeContext.keyboardContext)) VISIBLE else GONE

        // This needs `viewModel`, set above; it also resets the stored layout values so the first
        // layout computes a height.
        adjustLayoutToPrivacySetting()
        applyTheme()

        binding.mochaRecyclerView.adapter = itemsAdapter
        binding.mochaQuickLinksHorizontalList.adapter = quickLinksAdapter

        // SRC_ATOP paints the filter colour only where the icon is opaque, so the cogwheel keeps
        // its shape and takes a faded tint of the theme text colour.
        binding.mochaSettingsCogwheel.setColorFilter(
            PorterDuffColorFilter(
                withAlpha(
                    styles.textColor,
                    50
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.mochaSettingsCogwheel.setOnClickListener(mochaSettingsCogwheelOnClickListener)

        binding.privateSearch.onPrivateSearchCloseInfoPressed = app.emojipicker.ActionRunner(viewModel, 4)::execute
        binding.privateSearch.onShowInfoPressed = app.emojipicker.ActionRunner(viewModel, 5)::execute
        // Re-reads the privacy preferences after the change, so the private panel and the main
        // content swap visibility and the height is measured again.
        binding.privateSearch.onPersonalisedSearchTurnedOn = {
            viewModel.setPersonalisedSearchEnabled(true)
            adjustLayoutToPrivacySetting()
        }
    }

    /* Bind controller to the view */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // `renderAdsState` destroys and rebuilds the ad view on each call. `distinctUntilChanged`
        // limits that to real changes in `adsState`, not every state emission.
        controller.state
            .map { it.adsState }
            .distinctUntilChanged()
            .onEach(::renderAdsState)
            .launchIn(scope)

        controller.state
            .map { it.searchListQuickLinks }
            .distinctUntilChanged()
            .onEach(::renderQuickLinksState)
            .launchIn(scope)

        // The full state is not de-duplicated, so every emission re-renders the list and the
        // recent searches.
        controller.state
            .onEach(::renderState)
            .launchIn(scope)

        Logger.debug()
        // These collectors run in the state holder's and view model's own scopes, not the
        // widget's. Detach cancels each of those scopes' children separately.
        controller.input
            .onEach { controller.onInput(it) }
            .launchIn(controller.scope)
        controller.scope.launch { controller.observeResults() }
        controller.scope.launch { controller.observeQuickLinks() }
        val controllerViewModel = controller.viewModel
        controllerViewModel.dependencies.repositories.quickLinksRepository.refresh()
        controllerViewModel.events
            .onEach { controllerViewModel.onEvent(it) }
            .launchIn(controllerViewModel.scope)

        // Quick-link impressions are not tracked here; `renderQuickLinksState` starts and stops
        // that tracker according to where the links are shown.
        searchImpressionTracker.startTracking(
            binding.mochaRecyclerView,
            setOf(ImpressionType.TOP_RESULT, ImpressionType.BRAND, ImpressionType.SUGGESTION)
        )
    }

    /* Clear view data */
    public override fun onDetachedFromWindow() {
        livePopupMenu?.dismiss()

        Logger.debug()
        // Resetting the flags and putting a default state back means the next attach starts from
        // an empty widget and not from the last search.
        controller.isActive.value = false
        controller.isOpen.value = false
        controller.state.value = SearchWidgetState()
        // `cancelChildren` rather than `cancel` keeps these scopes usable, because
        // `onAttachedToWindow` launches into the same scopes again.
        controller.scope.coroutineContext.cancelChildren()
        controller.viewModel.scope.coroutineContext.cancelChildren()

        searchImpressionTracker.stopTracking()
        quickLinksImpressionTracker.stopTracking()
        destroyAds()
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /*
     * Recalculates the height of the main content unless the collapse animation is running
     * or none of the measured heights changed.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (searchWidgetCollapseAnimator.isRunning) {
            return
        }

        // `location[1]` is the anchor's top y in the window, so `anchorBottom` is its bottom edge
        // in window coordinates.
        val location = IntArray(2)
        val anchor = heightCalculator.root
        anchor.getLocationInWindow(location)
        val anchorBottom = location[1] + anchor.height

        val packageName = heightCalculator.adDataSource
            ?.let { (it as KeyboardEditor).inputMethodService.currentInputEditorInfo }
            ?.packageName
        // One browser package takes `browserAddressBarHeightSamsung` as its offset. Any other
        // package, or a missing editor or editor info, takes `browserAddressBarHeightDefault`.
        val offset = if ((packageName ?: "") == "com.sec.android.app.sbrowser") {
            heightCalculator.browserAddressBarHeightSamsung
        } else {
            heightCalculator.browserAddressBarHeightDefault
        }
        val bottomContainer = heightCalculator.bottomContainer
        // A hidden bottom container counts as 0, so the main content may extend over its space.
        val bottomHeight = if (bottomContainer.visibility == VISIBLE) bottomContainer.height else 0

        val newSizeDetails = SearchLayoutValues(anchorBottom, offset, bottomHeight)

        // Example: anchor top 400 px and height 800 px give 1200; with offset 100 and a visible
        // bottom container of 150, the content height becomes 1200 − 100 − 150 = 950. If the
        // triple equals the stored one, the failure result skips the update.
        val desiredHeight: Result<Int> = if (heightCalculator.values == newSizeDetails) {
            Result.failure(Exception("no change in any of the heights."))
        } else {
            Result.success(anchorBottom - offset - bottomHeight)
        }

        // Stored on both branches, so the next layout compares against these values.
        heightCalculator.values = newSizeDetails

        desiredHeight.onSuccess { newHeight ->
            binding.mainContent.updateLayoutParams {
                height = newHeight
            }
        }
    }

    fun adjustLayoutToPrivacySetting() {
        // Null preference values count as false, so an unset preference shows the main content and
        // hides the private panel.
        val showPrivate = viewModel.preferences.privateSearchOn.value ?: false
        with(binding) {
            privateSearch.hasPrivateSearchWindowBeenDismissed =
                viewModel.preferences.privateSearchInfo.value ?: false
            privateSearch.visibility = if (showPrivate) VISIBLE else GONE

            mainContent.visibility = if (showPrivate) GONE else VISIBLE
        }
        // An all-zero triple differs from any real measurement with a non-zero part, so the
        // requested layout recomputes the height for the newly visible content.
        heightCalculator.values = SearchLayoutValues(0, 0, 0)
        requestLayout()
    }

    private fun applyTheme() = binding.apply {
        val isDarkTheme = styles.preferences.uiDarkModeState.value ?: false

        // The layers are drawn in array order: keyboard background colour first and gradient last.
        // Dark mode puts a translucent black layer between them to darken the base colour under
        // the gradient.
        mainContent.background = when (isDarkTheme) {
            false -> LayerDrawable(
                arrayOf<Drawable>(
                    ColorDrawable(
                        (styles.app as KeyboardThemeImpl).getSelectedTheme().attributes.keyboardBackgroundColor
                    ),
                    styles.gradient
                )
            )

            true -> LayerDrawable(
                arrayOf<Drawable>(
                    ColorDrawable(
                        (styles.app as KeyboardThemeImpl).getSelectedTheme().attributes.keyboardBackgroundColor
                    ),
                    ColorDrawable(withAlpha(Color.BLACK, 90)),
                    styles.gradient
                )
            )
        }
        val quickLinkListBgColor =
            (styles.app as KeyboardThemeImpl).getSelectedTheme().attributes.keyboardBackgroundColor

        mochaQuickLinksHorizontalList.setBackgroundColor(quickLinkListBgColor)

        mochaSearchLabel.setTextColor(styles.textColor)

        val isDarkTheme2 = styles.preferences.uiDarkModeState.value ?: false
        // Each text and icon of the private-search panel is set on both branches, so switching
        // theme never leaves colours from the other mode.
        privateSearch.binding.apply {
            if (isDarkTheme2) {
                apply {
                    switchLayout.setBackgroundColor(Color.BLACK)
                    activateLayout.setBackgroundColor(Color.BLACK)
                    titleView.setTextColor(Color.WHITE)
                    switchText.setTextColor(Color.WHITE)
                    footerText.setTextColor(Color.WHITE)
                    activateText.setTextColor(Color.WHITE)
                    subtitleView.setTextColor(Color.WHITE)

                    activateIcon.setImageDrawable(privateSearch.iconActivateDark)
                    switchIcon.setImageDrawable(privateSearch.iconSwitchDark)
                    closeIcon.setImageDrawable(privateSearch.iconCloseDark)
                }
            } else {
                apply {
                    switchLayout.setBackgroundColor(privateSearch.context.getColor(R.color.personalizedSearchPopupBackground))
                    activateLayout.setBackgroundColor(Color.WHITE)
                    titleView.setTextColor(Color.BLACK)
                    switchText.setTextColor(Color.BLACK)
                    footerText.setTextColor(Color.BLACK)
                    activateText.setTextColor(Color.BLACK)
                    subtitleView.setTextColor(Color.BLACK)

                    activateIcon.setImageDrawable(privateSearch.iconActivateLight)
                    switchIcon.setImageDrawable(privateSearch.iconSwitchLight)
                    closeIcon.setImageDrawable(privateSearch.iconCloseLight)
                }
            }
        }
    }

    private fun destroyAds() {
        with(binding) {
            // Each child ad view is released before the container is emptied. BannerAdView's
            // failure listener also calls this, so a failed banner leaves an empty container.
            mochaAdsContainer.childViews().destroyAdViews()
            mochaAdsContainer.removeAllViews()
        }
    }

    private fun renderAdsState(state: AdsState) = with(binding) {
        Logger.debug()

        // When both flags are set, the native ad container wins the `when` below. The bottom
        // container is only ever made visible here, never hidden.
        val shouldDisplayAds = state.showAdmobAds || state.showNimbusAds
        mochaAdsContainer.visibility = if (shouldDisplayAds) VISIBLE else GONE
        if (shouldDisplayAds) {
            mochaBottomContainer.visibility = VISIBLE
        }

        // The old ad is torn down before the new one is added, so the container holds at most one
        // ad view.
        destroyAds()

        val adView: ViewGroup? = when {
            state.showAdmobAds ->
                NativeAdContainer(context)

            state.showNimbusAds ->
                BannerAdView(context)
                    .also { it.setAdFailedListener { destroyAds() } }

            else -> null
        }
        adView?.let {
            mochaAdsContainer.addView(
                it,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    private fun renderQuickLinksState(state: QuickLinksState) = with(binding) {
        Logger.debug()

        // Only `DividerPosition.BOTTOM` shows the horizontal list; any other position hides it and
        // also skips impression tracking.
        val isVisible = state.display == DividerPosition.BOTTOM
        mochaQuickLinksHorizontalList.visibility = if (isVisible) VISIBLE else GONE
        if (isVisible) {
            mochaBottomContainer.visibility = VISIBLE
        }

        quickLinksAdapter.apply {
            // A view-type change affects every row and is not part of the submitted list, so
            // `notifyDataSetChanged` rebinds the existing rows.
            viewType =
                when (state.display) {
                    DividerPosition.BOTTOM ->
                        QuickLinksLayout.LIST

                    else ->
                        QuickLinksLayout.UNSET
                }
            notifyDataSetChanged()
        }
        // The scroll runs in the commit callback, after the new list is applied, so a changed list
        // always starts at its first link.
        quickLinksAdapter.submitList(state.items as List<SearchItem>) {
            mochaQuickLinksHorizontalList.scrollToPosition(0)
        }

        val quickLinksView = when (state.display) {
            DividerPosition.BOTTOM -> mochaQuickLinksHorizontalList
            else -> null
        }
        // The tracker is stopped on each render and restarted only for a visible list, so hidden
        // quick links never count as seen.
        quickLinksImpressionTracker.stopTracking()
        quickLinksView?.let {
            quickLinksImpressionTracker.startTracking(
                it,
                setOf(ImpressionType.QUICK_LINK)
            )
        }
    }

    private fun renderState(state: SearchWidgetState) {
        Logger.debug()
        with(binding) {
            mochaSearchLabel.visibility = if (state.showTitle) VISIBLE else GONE
            // INVISIBLE, unlike GONE, keeps the list's laid-out height, and the fitting loop below
            // measures against that height.
            mochaRecyclerView.visibility = if (state.showResults) VISIBLE else INVISIBLE
            mochaLogo.visibility = if (state.showResults) VISIBLE else GONE
            mochaLogoLabel.visibility = if (state.showResults) VISIBLE else GONE

            // Render search items
            val adapter = itemsAdapter
            val truncatedItems = (state.searchListResults as List<SearchItem>).toMutableList()
            // If the list has not been laid out yet, this is 0 and the loop drops items until the
            // list is empty.
            val maxHeightForSuggestions = recyclerViewHelper.recyclerView.height

            // Drops items until they fit: trailing suggestions first while more than three remain,
            // otherwise the last item.
            while (true) {
                // An item of any unlisted type throws, which ends this render call.
                val totalItemsHeight = truncatedItems.sumOf { searchItem ->
                    when {
                        searchItem.isBrandResult() ->
                            recyclerViewHelper.brandHeight

                        searchItem.isSuggestionResult() ->
                            recyclerViewHelper.suggestionHeight

                        searchItem.isWebResult() ->
                            recyclerViewHelper.productHeight

                        searchItem is EmptySearchItem ->
                            recyclerViewHelper.run { separatorTopMargin + separatorHeight + separatorBottomMargin }

                        else ->
                            throw MochaSdkException("Unknown height for result type: $searchItem")
                    }
                }
                if (totalItemsHeight <= maxHeightForSuggestions) {
                    break
                }
                if (truncatedItems.isNotEmpty()) {
                    val suggestionCount = truncatedItems.count {
                        it is SearchResultEntry && it.result is Suggestion
                    }
                    // Example: with a limit of 600, a brand row of 120, five suggestions of 60, a
                    // separator of 20 and a web row of 200 total 640. Since 5 > 3, the last
                    // suggestion goes, leaving 580, and the loop stops. With three or fewer
                    // suggestions, the last item is dropped instead.
                    if (suggestionCount > 3) {
                        val suggestionToRemove = truncatedItems.lastOrNull {
                            it is SearchResultEntry && it.result is Suggestion
                        }
                        truncatedItems.remove(suggestionToRemove)
                        continue
                    }
                }
                // On an empty list the elvis `break` ends the loop; an empty list sums to 0, which
                // fits any non-negative height.
                truncatedItems.removeLastOrNull() ?: break
            }
            // A separator left last by the truncation is dropped, so the list never ends in a
            // separator.
            if (truncatedItems.lastOrNull() is EmptySearchItem) {
                truncatedItems.removeLast()
            }
            adapter.submitList(truncatedItems) {
                mochaRecyclerView.scrollToPosition(0)
            }

            // Render recent items
            val entries = state.recentSearches as List<String>
            val recentViews = recentsController.binding
            (recentViews.rootController as ConstraintLayout).visibility =
                if (state.displayRecentSearches) VISIBLE else GONE
            // The empty and non-empty groups are toggled opposite each other, so exactly one of
            // them is visible for any list of entries.
            recentsController.adapter.submitList(entries)
            (recentViews.groupNotEmpty as Group).visibility =
                if (entries.isNotEmpty()) VISIBLE else GONE
            (recentViews.groupEmpty as Group).visibility =
                if (entries.isNotEmpty()) GONE else VISIBLE
        }
    }

    companion object {
        /** Sets the main content to the animator's current height (an Int, in px). */
        @JvmStatic
        fun handleAnimationUpdate(widget: MochaSearchWidget, animation: ValueAnimator) {
            widget.binding.mainContent.updateLayoutParams {
                height = animation.animatedValue as Int
            }
        }

        /** The state renderers as the suspend callbacks of onAttachedToWindow's collectors, for Java callers. */
        @JvmStatic
        fun renderQuickLinksStateOf(
            widget: MochaSearchWidget,
            state: QuickLinksState,
            continuation: kotlin.coroutines.Continuation<Unit>
        ): Any? {
            // The continuation is not used. Returning Unit without suspending tells a suspend
            // caller that the render finished at once.
            widget.renderQuickLinksState(state)
            return Unit
        }

        @JvmStatic
        fun renderAdsStateOf(
            widget: MochaSearchWidget,
            state: AdsState,
            continuation: kotlin.coroutines.Continuation<Unit>
        ): Any? {
            // Delegates to `renderAdsState`, which rebuilds the ad view on every call.
            widget.renderAdsState(state)
            return Unit
        }

        @JvmStatic
        fun renderStateOf(
            widget: MochaSearchWidget,
            state: SearchWidgetState,
            continuation: kotlin.coroutines.Continuation<Unit>
        ): Any? {
            // Delegates to `renderState`, which can throw for an item type it has no height for.
            widget.renderState(state)
            return Unit
        }
    }
}

/**
 * The search feature's objects as the widget reads them, typed, over the SDK's [SearchComponent]:
 * its view-model provider (searchResults), its state-holder provider (searchRouter) and its
 * impressions provider. The view holder helper is built per widget from the core context.
 */
internal class SearchWidgetComponent(private val component: SearchComponent) {

    /**
     * Lazy per wrapper instance. Building it fails if the SDK context has not yet been registered
     * with `framework`.
     */
    val coreComponent: CoreComponentImpl by lazy {
        CoreComponentImpl(
            framework.get(Context::class.java)
                ?: throw IllegalStateException("The SDK context is not registered yet."),
            // The keyboard's theme repository, made when the first widget needs it.
            app.di2.ComponentHolder.component.themeSourceProvider.get() as ThemeRepository,
        )
    }

    /**
     * A getter, so each read delegates to the component and is not cached.
     */
    val clientPreferences: ClientPreferences get() = component.clientPreferences

    /**
     * Each `get()` asks the component's provider again and casts the result; whether instances are
     * shared depends on that provider.
     */
    val searchViewModel: Provider<SearchViewModel> =
        Provider { component.searchResults.get() as SearchViewModel }

    val searchController: Provider<SearchStateHolder> =
        Provider { component.searchRouter.get() as SearchStateHolder }

    val searchImpressions: Provider<SearchImpressions> =
        Provider { component.searchImpressions.get() as SearchImpressions }

    /**
     * Every `get()` builds a new helper and, on first use, forces `coreComponent`.
     */
    val viewHolderHelper: Provider<ViewHolderHelper> =
        Provider { ViewHolderHelper(coreComponent.context) }
}

/** The search component the SDK start registered with [framework]; reading it earlier fails. */
internal val searchWidget: SearchWidgetComponent
    get() = SearchWidgetComponent(
        framework.get(SearchComponent::class.java)
            ?: throw UninitializedPropertyAccessException("searchWidget")
    )
