package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.Product

/**
 * Called when a product is clicked. Adds the product to recent searches and delegates to the product router.
 */
internal suspend fun SearchViewModel.productClick(product: Product, index: Int) {
    // Products without a short name are still routed but never added to recents.
    product.shortName?.let { recentSearchStorage.addRecent(it) }
    dependencies.routers.queryRouter.onProductClick(product, index)
}
