package com.qualeren.sdk.search.internal

import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.Suggestion

/** Kinds of the rows in the search results list: a result entry holds a brand, product or suggestion. */
internal fun SearchItem.isBrandItem(): Boolean = this is SearchResultEntry && result is Brand

internal fun SearchItem.isProductItem(): Boolean = this is SearchResultEntry && result is Product

internal fun SearchItem.isSuggestion(): Boolean = this is SearchResultEntry && result is Suggestion

/** The entry's result as a brand; fails for an entry of another kind. */
internal fun SearchResultEntry.asDiBrandItem(): Brand = result as Brand

/** The entry's result as a product; fails for an entry of another kind. */
internal fun SearchResultEntry.asDiProductItem(): Product = result as Product

/** The typed text the entry was found for. */
internal val SearchResultEntry.query: String
  get() = searchText

/** The same kinds as the widget names them when it sizes the list: a product row is a web result. */
internal fun SearchItem.isBrandResult(): Boolean = isBrandItem()

internal fun SearchItem.isSuggestionResult(): Boolean = isSuggestion()

internal fun SearchItem.isWebResult(): Boolean = isProductItem()
