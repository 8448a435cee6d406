package com.qualeren.sdk.search.internal.recents

import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.internal.framework.data.StringPreference
import json.JsonConverter
import json.JsonListAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import logging.Log

/**
 * A repository that manages recent searches. It is backed by a preference that persists the
 * list of recents as JSON.
 */
internal class RecentSearchesStore(
    private val dataStore: JsonConverter,
    preferences: ClientPreferences,
    private val dispatcher: CoroutineDispatcher,
) : RecentSearchesCallback {

    val moshi: jk.g0_2 get() = jk.g0_2(dataStore.moshi)

    // The context the store's reads and writes run on
    val scope: CoroutineDispatcher get() = dispatcher

    // Supplies the maximum number of recents that are kept
    private val initialState: () -> Int = RecentSearchLimit.instance as () -> Int

    // The source of recent searches - the persisted store
    val persistedRecents: StringPreference by lazy { preferences.recentSearches }

    // A flow of the current recents that we can subscribe to and the dialogue can update when there
    // are changes
    @JvmField
    val updates =
        MutableSharedFlow<List<String>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // A first value, so the widget's state starts: its collector reads the stored recents on each one.
        updates.tryEmit(emptyList())
    }

    // Converts the list of recents to the persisted JSON form
    val recentsAdapter: JsonListAdapter by lazy { dataStore.listAdapter() }

    private suspend fun logRecents() {
        Log.logger.log()
        loadRecents().forEach { _ ->
            Log.logger.log()
        }
        Log.logger.log()
    }

    suspend fun addRecent(query: String) {
        withContext(dispatcher) {
            val recents = loadRecents()
                .toMutableList()
                .apply {
                    // Move to top.
                    remove(query.lowercase())
                    // Queries are stored lowercase, so case variants collapse into one entry.
                    // Removing before inserting moves an existing entry to the top instead of
                    // duplicating it. With a limit of 3, ["a","b","c"] plus "C" gives
                    // ["c","a","b"], and then plus "d" gives ["d","c","a"].
                    add(0, query.lowercase())
                }.take(initialState())

            val updatedRecents = recentsAdapter.toJson(recents)

            persistedRecents.setValue(updatedRecents)
            // With replay = 1, late subscribers get the latest list. DROP_OLDEST means emit never
            // suspends.
            updates.emit(recents)
            logRecents()
        }
    }

    suspend fun loadRecents(): List<String> = withContext(dispatcher) {
        // An unset preference yields an empty list.
        persistedRecents.getValue()?.let { recentsAdapter.fromJson(it) } ?: emptyList()
    }

    suspend fun clearRecents() {
        withContext(dispatcher) {
            // Setting it to null clears the persisted recents
            persistedRecents.setValue(null)
            updates.emit(emptyList())
            logRecents()
        }
    }

    suspend fun removeRecent(query: String) {
        withContext(dispatcher) {
            val recents = loadRecents().toMutableList()
            // Lowercasing matches the stored form. Only the first match is removed. If there is no
            // match, the unchanged list is still persisted and emitted.
            recents.remove(query.lowercase())

            val updatedRecents = recentsAdapter.toJson(recents)

            persistedRecents.setValue(updatedRecents)
            updates.emit(recents)
            logRecents()
        }
    }

    companion object {
        /** Logs the current recents for the store (its debug dump); the static entry Java callers use. */
        @JvmStatic
        suspend fun publish(store: RecentSearchesStore) = store.logRecents()
    }
}
