package com.qualeren.sdk.analytics

import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.QuickLink

/**
 * The search widget's analytics events, as the routers record them and the analytics observers
 * turn them into tracked events.
 */
sealed class AnalyticEvent {
    /** A brand result was tapped at [index] of the list. */
    data class BrandClickEvent(val brand: Brand, val index: Int) : AnalyticEvent()

    /** A product result was tapped at [index] of the list. */
    data class ProductClickEvent(val product: Product, val index: Int) : AnalyticEvent()

    /** A product was shared. */
    data class ProductShareEvent(val product: Product) : AnalyticEvent()

    /** A quick-link tile was tapped at [index]. */
    data class QuickLinkClickEvent(val quickLink: QuickLink, val index: Int) : AnalyticEvent()

    /** A text suggestion was tapped at [index]. */
    data class SuggestionClickEvent(val suggestion: String, val index: Int) : AnalyticEvent()

    /** The suggestion box came into view, with personalised search on or off. */
    data class SuggestionBoxShownEvent(val isPersonalisedSearchEnabled: Boolean) : AnalyticEvent()

    /** The quick links came into view. */
    object QuickLinksShownEvent : AnalyticEvent()

    /** Personalised search was switched on ([enabled]) or off. */
    data class PersonalisedSearchChangedEvent(val enabled: Boolean) : AnalyticEvent()

    /** The personalised-search info panel was opened. */
    object PersonalisedSearchShowInfoPressedEvent : AnalyticEvent()

    /** The personalised-search info panel was closed. */
    object PersonalisedSearchCloseInfoPressedEvent : AnalyticEvent()

    /** Events of the recent-searches list. */
    sealed class RecentSearchEvent : AnalyticEvent() {
        /** The list came into view. */
        object AllShown : RecentSearchEvent()

        /** "Clear all" was tapped. */
        object AllClearedClick : RecentSearchEvent()

        /** The recent [entry] at [index] was tapped. */
        data class EntryClick(val index: Int, val entry: String) : RecentSearchEvent()

        /** The recent entry at [index] was removed. */
        data class EntryDelete(val index: Int) : RecentSearchEvent()
    }
}
