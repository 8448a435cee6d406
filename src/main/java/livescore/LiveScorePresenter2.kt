/*
 * Drives a live-score card: on attach it records an analytics screen, marks the toolbar button
 * selected, wires the host card's list, starts a fixture load and subscribes to connectivity
 * changes, and detach undoes each of these. Load results arrive through _viewState, and render
 * hands them to applyTab. applyTab splits the shared fixtures list into an upcoming or a past
 * selection and pushes it to the card's adapter. Socket updates flow from subscribeToMatch into
 * onMatchUpdated, which patches one fixture in place and re-renders the current tab on the main
 * thread. button must be assigned before attach, detach or loadMatches; attach must run before
 * applyTab, since both read lateinit fields.
 */
package livescore

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import colors.ColorHelperKt.withAlpha
import com.bumptech.glide.d_2
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepo
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepo
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.core.AppLog
import app.core.NetworkUnavailableException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.Schedulers2 as Schedulers
import app.core.ToastNotifier
import app.share.ContentSharer
import app.share.IntentSharer
import concurrency.CoroutineContexts
import resources.ResourceDrawablesKt.loadDrawable
import app.di4.ErrorHandler
import javax.inject.Provider
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CancellationException
import app.keyboard.components.ButtonState
import app.keyboard.components.Editor
import app.keyboard.components.LifecycleListener
import app.keyboard.components.ViewsHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livescore.ui2.MatchAdapter as FixtureMatchAdapter
import app.network.NetworkObserver
import app.support.SdkHelpers
import analytics.Analytics
import analytics.AnalyticsScreen

/**
 * Presenter2
 *    - filter fixtures and send to UI
 *
 * View
 *    - fragment
 *    - buttons (upcoming fixtures and past fixtures)
 */

class LiveScorePresenter2(
    private val errorPresenter: ErrorHandler,
    private val schedulers: Schedulers,
    private val networkObserver: NetworkObserver,
    private val viewProvider: Provider<FixtureHost>,
    private val editor: Editor,
    @JvmField val context: Context,
    @JvmField val analytics: Analytics,
    val socketRepo: LiveScoreSocketRepo,
    ioDispatcher: CoroutineDispatcher,
    internal val liveScorePreferenceManager: LiveScorePreferences,
    internal val livescoreRepo: LiveScoreRepo,
    private val messagePresenter: ToastNotifier,
) : LiveScoreScreen, LifecycleListener {

    /**
     * Shared list that applyTab filters and onMatchUpdated patches in place; applyTab treats null
     * as an empty list.
     */
    internal var fixtures: MutableList<Fixture>? = null
    /**
     * Last applied tab; socket updates and socket errors redraw with it, falling back to UPCOMING
     * when it is null.
     */
    @JvmField var tab: FixtureTab? = null
    /** The tab shown, read by the share task for its analytics label. */
    val selectedTab: FixtureTab? get() = tab
    /** Shares a fixture screenshot through the system share sheet. */
    @JvmField val sharer: ContentSharer = IntentSharer(context)
    /** Shows share failures as a toast (the constructor's messagePresenter). */
    @JvmField val toastNotifier: ToastNotifier = messagePresenter

    /** Stores the tab without redrawing (the continuations call it before they render). */
    fun setTab(value: FixtureTab?) {
        tab = value
    }
    @JvmField
    internal var state: LoadState = LoadState.None
    /**
     * Null while detached; every rendering helper casts it to LiveScoreCard and does nothing for
     * any other host.
     */
    @JvmField var view: FixtureHost? = null
    /**
     * -1 means nothing tracked; loadMatches uses the old value as a cache key before resetting it.
     */
    internal var trackedId: Int = -1
    /**
     * Never initialised here, so attach, detach or loadMatches before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var button: ButtonState
    /**
     * Assigned in attach; getLatestAnalyticsScreen and applyTab read it, so neither may run before
     * the first attach.
     */
    internal lateinit var analyticsScreen: AnalyticsScreen
    /**
     * clear() rather than dispose() in detach keeps the container usable, so each attach can add a
     * new connectivity subscription.
     */
    private val disposables = CompositeDisposable()
    /** The outcome of each fixture load, posted by the load tasks and shown while a view is attached. */
    internal val _viewState = MutableLiveData<LiveScoreViewState>()
    /**
     * Held as a field so the removeObserver call in detach removes the same instance that attach
     * registered.
     */
    private val viewStateObserver = Observer<LiveScoreViewState> { render(it) }
    /**
     * In a context sum the right-hand dispatcher wins, so coroutines here run on ioDispatcher and
     * UI work must switch to Dispatchers.Main.
     */
    @JvmField internal val scope = CoroutineScope(CoroutineContexts.mainContext() + ioDispatcher)

    override fun getLatestAnalyticsScreen(): AnalyticsScreen {
        return analyticsScreen
    }

    override fun detach() {
        disposables.clear()
        button.setSelected(false)
        state = LoadState.None
        (view as? LiveScoreCard)?.apply {
            viewsHandler.detachRoot()
            lifecycleOwner.removeLifecycleListener(scrollController)
        }
        view = null
        _viewState.removeObserver(viewStateObserver)
        // cancelChildren stops running loads and socket collection but leaves the scope active for
        // the next attach.
        scope.coroutineContext.cancelChildren(CancellationException("Detached Presenter"))
        socketRepo.closeSocket()
    }

    override fun attach() {
        analyticsScreen = LiveScoreConstants.screenCategory
        analytics.postEvent(
            SdkHelpers.buildScreenShownEvent(this.analyticsScreen, null),
            false
        )

        button.setSelected(true)

        // A host that is not a LiveScoreCard is still stored, but nothing is wired or drawn into
        // it.
        val host = viewProvider.get()
        (host as? LiveScoreCard)?.apply {
            screen = this@LiveScorePresenter2

            binding.root.let {
                viewsHandler.attachRoot(it)
                lifecycleOwner.addLifecycleListener(scrollController)
            }

            // Tint the handle with the theme color at 30% of its alpha
            val themeColor = liveScoreStyles.textColor
            // A theme color with alpha 255 gives 255 × 30 × 0.01 = 76.5, truncated to 76; alpha
            // 200 gives 60.
            val tint = withAlpha(themeColor, (Color.alpha(themeColor) * 30 * 0.01f).toInt())
            val themeContext = liveScoreStyles.context
            val drawable = loadDrawable(themeContext, R.drawable.mocha_livescore_draggable_view)
            // A tint of 0 skips setTint, so the drawable keeps its own colors.
            if (tint != 0) {
                drawable.setTint(tint)
            }
            binding.draggableView.background = drawable

            binding.draggableView.apply {
                isVisibleForTabletLayout()
            }
            // The cast throws ClassCastException if cardViewLazy holds any other adapter type.
            initialize(
                viewsHandler = viewsHandler,
                layoutManager = ExpandableRecyclerView.ControlScrollLinearLayoutManager(context),
                adapter = cardViewLazy.value as FixtureMatchAdapter
            )
        }
        this.view = host
        // observeForever has no lifecycle owner, so only detach stops delivery; without that
        // removal a detached presenter would keep rendering.
        _viewState.observeForever(viewStateObserver)

        loadMatches()

        // The connectivity errors go to errorPresenter; Rx ends the subscription after its first
        // error.
        networkObserver.observeConnectivity()
            .observeOn(schedulers.mainScheduler())
            .subscribe(
                { onNetworkChanged(it) },
                { errorPresenter.handleError(it) }
            ).let(disposables::add)
    }

    private fun render(state: LiveScoreViewState) {
        when (state) {
            // A fresh list always opens on the upcoming tab.
            is LiveScoreViewState.ShowFixtureList -> applyTab(FixtureTab.UPCOMING)
            is LiveScoreViewState.ShowErrorMessage -> showError(state.error)
        }
    }

    /** Shows the error group with the no-network or the generic text; the list stays visible. */
    private fun showError(error: Throwable) {
        (view as? LiveScoreCard)?.apply {
            binding.errorGroup.isVisible = true
            binding.errorText.text = context.getString(
                if (error is NetworkUnavailableException) R.string.mocha_livescore_no_network_error
                else R.string.mocha_livescore_unknown_error
            )
            binding.fixturesRecyclerView.isVisible = true
            binding.noUpcomingMatchesText.visibility = View.GONE
        }
    }

    private fun onNetworkChanged(isOnline: Boolean) {

    }

    /**
     * Expand and collapse listeners are cleared; when d_2.F0 returns false for the card's context
     * the list is laid out horizontally, not reversed.
     */
    private fun LiveScoreCard.initialize(
        viewsHandler: ViewsHandler,
        layoutManager: ExpandableRecyclerView.ControlScrollLinearLayoutManager,
        adapter: FixtureMatchAdapter,
    ) {
        binding.fixturesRecyclerView.apply {
            this.viewsHandler = viewsHandler
            this.expandListener = null
            this.collapseListener = null

            if (!d_2.F0(this@initialize.context)) {
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager.reverseLayout = false
            }
            this.layoutManager = layoutManager
            this.adapter = adapter
            isVisible = true
        }
    }


    suspend fun onMatchUpdated(fixture: LiveMatchModel) {
        val match = fixture.match
        // Closing the socket does not stop processing; this same update is still merged and drawn
        // below.
        if (match != null && d_2.z0(match) && match.status == "FT") {
            AppLog.rootTree.logInfo("Socket connection: Ended match")
            socketRepo.closeSocket()
        }

        val updated = fixture.match
        if (updated == null || !d_2.G0(updated)) {
            return
        }

        AppLog.rootTree.logInfo("Socket connection: Updated UI")
        // Matched by liveId; null when the stored list has no such fixture.
        val current = this.fixtures?.firstOrNull { it.liveId == updated.liveId }
        // Competition and stage come from the stored fixture with the same liveId (null when none
        // matches); the pushed aggregate (the score) is kept, the stored one only when it has none.
        val merged = updated.copy().apply {
            this.competitionId = current?.competitionId
            this.competition = current?.competition
            this.aggregate = updated.aggregate ?: current?.aggregate
            this.stage = current?.stage
        }
        this.fixtures?.let { list ->
            val index = list.indexOf(current)
            if (index >= 0) list[index] = merged
        }

        // The scope runs on ioDispatcher, so the view update is moved to the main thread.
        withContext(Dispatchers.Main) {
            applyTab(this@LiveScorePresenter2.tab ?: FixtureTab.UPCOMING)
        }

        // Seconds until the start date plus 30, or 1 when the match has no start date
        val updateTime = d_2.V0(updated)?.let { (it.time - d_2.i0().time).div(1000) + 30
        } ?: 1L
        socketRepo.scheduleOrUpdateRemovalTimer(updateTime)
    }

    override fun onCreate() {
        // no-op
    }

    override fun onStart() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }

    override fun onRestart() {
        // no-op
    }

    override fun onDetach() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    /**
     * UPCOMING drops a fixture only when z0 is true, C0 false and status is not "Postp.", so a
     * "Postp." fixture always stays. PAST keeps z0 fixtures other than "Postp." and the first C0
     * fixture, newest V0 first. A fixture passing both z0 and C0 can therefore appear in both tabs
     * unless it is that first one.
     */
    fun applyTab(tab: FixtureTab) {
        this.tab = tab
        // Rebuilt from its current value on every call, including the redraws after socket
        // updates.
        this.analyticsScreen =
            AnalyticsScreen.withTab(this.analyticsScreen, tab.analyticsName)
        val firstLiveMatch = this.fixtures?.asSequence()?.firstOrNull { d_2.C0(it) }

        val fixture = when (tab) {
            FixtureTab.UPCOMING -> this.fixtures?.asSequence()
                ?.filterNot { d_2.z0(it) && !d_2.C0(it) && it.status != "Postp." }
                ?.toList()
            FixtureTab.PAST -> this.fixtures?.asSequence()
                ?.filter { d_2.z0(it) && it.status != "Postp." && it.liveId != firstLiveMatch?.liveId }
                ?.sortedWith(compareByDescending<Fixture> { d_2.V0(it) })
                ?.toList()
        }.orEmpty().toList()

        // An empty selection, including a null fixtures list, shows the tab-specific empty text
        // instead of the list.
        if (fixture.isEmpty()) {
            showNoItems(tab)
        } else {
            showItems(fixture, tab)
        }
    }

    /**
     * A count of exactly 1 is cleared and the old trackedId's cache entry set to false, which may
     * be the -1 key; other counts are left untouched.
     */
    fun loadMatches() {
        if (button.notificationCount == 1) {
            button.notificationCount = 0
            button.notifyChanged()
            liveScorePreferenceManager.cache[trackedId] = false
        }
        trackedId = -1
        state = LoadState.Loading
        // The task runs in the presenter scope, so detach cancels it.
        scope.launch { LoadFixturesTask(this@LiveScorePresenter2).run() }
    }

    /**
     * Empties the adapter but leaves the list view visible, and does not hide the error group.
     */
    private fun showNoItems(tab: FixtureTab) {
        (view as? LiveScoreCard)?.apply {
            (cardViewLazy.value as FixtureMatchAdapter).apply {
                this.fixtures = emptyList()
                notifyDataChanged()
            }
            binding.noUpcomingMatchesText.isVisible = true
            binding.noUpcomingMatchesText.text = if (tab == FixtureTab.UPCOMING) {
                binding.noUpcomingMatchesText.context.getString(R.string.mocha_livescore_no_upcoming_matches)
            } else {
                binding.noUpcomingMatchesText.context.getString(R.string.mocha_livescore_no_past_matches)
            }
        }
    }

    /**
     * Hides the empty text, but not the error group shown by showError.
     */
    private fun showItems(fixtures: List<Fixture>, tab: FixtureTab) {
        (view as? LiveScoreCard)?.apply {
            binding.fixturesRecyclerView.isVisible = true
            binding.noUpcomingMatchesText.isVisible = false
            (cardViewLazy.value as FixtureMatchAdapter).apply {
                this.filter = tab
                this.fixtures = fixtures
                notifyDataChanged()
            }
        }
    }

    /**
     * Redraws from the stored list, so the last data stays on screen after a socket failure.
     */
    suspend fun onSocketError(error: Throwable?) {
        AppLog.rootTree.logInfo("Socket connection: Error occurred: ${error?.message}")
        withContext(Dispatchers.Main) { applyTab(this@LiveScorePresenter2.tab ?: FixtureTab.UPCOMING) }
    }

    /**
     * collect suspends until the flow ends. Consecutive equal emissions are dropped. A
     * cancellation from detach is also an Exception, so it reaches onSocketError, where
     * withContext throws again at once, leaving only the log line.
     */
    suspend fun subscribeToMatch(gameId: Int) {
        try {
            socketRepo.startSocket()
                .distinctUntilChanged { previous, current -> previous == current }
                .collect(SocketStatusHandler(gameId, this))
        } catch (error: Exception) {
            onSocketError(error)
        }
    }

    private fun LiveScoreCard.isVisibleForTabletLayout() {
        val draggableView = binding.draggableView
        // INVISIBLE rather than GONE keeps the handle's space in the layout.
        draggableView.visibility = if (d_2.F0(draggableView.context)) View.VISIBLE else View.INVISIBLE
    }
}
