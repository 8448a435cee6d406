package com.qualeren.sdk.search.internal.vm

import androidx.lifecycle.asFlow
import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.search.internal.recents.RecentSearchesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

public class SearchViewModel internal constructor(
    @JvmField internal val recentSearchStorage: RecentSearchesStore,
    internal val onSubmitPressedObserver: Flow<*>,
    internal val dispatcher: CoroutineDispatcher,
    internal val preferences: ClientPreferences,
) {
    /**
     * The form the search graph builds (ServiceFactory kind 9): the recents store behind its
     * callback type; [events] are the texts the keyboard submits (MochaSdk's search part).
     */
    internal constructor(
        recents: com.qualeren.sdk.search.internal.recents.RecentSearchesCallback,
        quickLinksSource: app.quicklinks.QuickLinksSource,
        dispatcher: CoroutineDispatcher,
        preferences: ClientPreferences,
    ) : this(recents as RecentSearchesStore, com.qualeren.sdk.MochaSdk.Search().onSubmitPressedEmitter.flow, dispatcher, preferences)

    /**
     * SupervisorJob keeps one failed launched block from cancelling the scope or its other blocks.
     */
    internal val scope = CoroutineScope(dispatcher + SupervisorJob())
    @JvmField internal val dependencies = SearchDependencies()

    /** The search feature's objects (repositories and routers), as the widget callbacks read them. */
    @JvmField internal val component = dependencies

    /** The widget's stored UI flags. */
    @JvmField internal val uiState = SearchUiState(preferences.privateSearchInfo)

    // Mirrors the stored private search flag, the inverse of personalised search
    @JvmField
    internal val privateSearchEnabled = MutableStateFlow(preferences.privateSearchOn.value ?: false)

    /**
     * Takes the personalised value, so storage and state hold its inverse: passing true stores
     * private search as false.
     */
    @JvmName("setPersonalisedSearchEnabled")
    internal fun setPersonalisedSearchEnabled(value: Boolean) {
        preferences.privateSearchOn.value = !value
        privateSearchEnabled.value = !value
        dependencies.routers.cacheRouter.clicks.record(AnalyticEvent.PersonalisedSearchChangedEvent(value))
    }

    @JvmField
    internal val quickLinks = dependencies.repositories.quickLinksRepository.quickLinksLiveData.asFlow().filterNotNull()

    /**
     * distinctUntilChanged drops consecutive equal results, so collectors are not re-sent an
     * unchanged list.
     */
    @JvmField
    internal val searchResults =
        dependencies.repositories.searchRepository.results.asFlow().filterNotNull().distinctUntilChanged()

    /** Runs [block] in the view model's scope (the name the Java callbacks use). */
    fun launch(block: suspend () -> Unit) = launchInScope(block)

    fun launchInScope(block: suspend () -> Unit) {
        scope.launch(dispatcher) {
            block()
        }
    }

    @JvmName("hasRecentSearches")
    internal suspend fun hasRecentSearches(): Boolean {
        return recentSearchStorage.loadRecents().isNotEmpty()
    }

    /** The widget's event stream: every query the keyboard submits with its action key. */
    internal val events: Flow<*> get() = onSubmitPressedObserver

    /** A submitted non-blank query becomes a recent search. */
    internal fun onEvent(event: Any?) {
        val query = (event as? String)?.trim()
        if (!query.isNullOrEmpty()) launchInScope { addRecentEntry(query) }
    }

    /** The user removed [entry] from the recent searches. */
    internal fun onRecentSearchRemoved(entry: String) {
        launchInScope { recentEntryDelete(entry) }
    }

    /** The user picked [entry] from the recent searches. */
    internal fun onRecentSearchClick(entry: String) {
        launchInScope { recentEntryClick(entry) }
    }
}
