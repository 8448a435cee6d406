package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.Brand

/**
 * Called when a brand is clicked. Adds the brand to recent searches and delegates to the brand router.
 */
internal suspend fun SearchViewModel.brandClick(brand: Brand, index: Int, items: Collection<String>) {
    // Brands without a short name are still routed but never added to recents.
    brand.shortName?.let { recentSearchStorage.addRecent(it) }
    dependencies.routers.pageRouter.onBrandClick(brand, index, items)
}
