/*
 * Function that turns a conversation category string into a product search on the SDK's
 * ProductSearchRepository and wraps the returned list in a SearchResult2. The query targets
 * "_social_commerce_product" on the shop SDK search channel, with sets built by d_2.x1 from that
 * literal and from the category.
 */
package com.qualeren.sdk.shop;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.repository.search.ProductSearchRepository;
import com.qualeren.sdk.internal.repository.search.RawSearchQuery;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopSearchLambda extends Lambda implements Function1 {
    public final MochaShopSdk shopSdk;

    public ShopSearchLambda(MochaShopSdk sdk) {
        super(1);
        this.shopSdk = sdk;
    }

    @Override
    public final Object invoke(Object value) {
        String conversationCategory = (String)value;
        ProductSearchRepository searchDelegate = this.shopSdk.searchDelegate;
        Set productSet1 = d_2.x1("_social_commerce_product");
        Set productSet2 = d_2.x1("_social_commerce_product");
        SearchChannel shopSdkChannel = SearchChannel.shopSdkChannel;
        Set categories = d_2.x1(conversationCategory);
        // The booleans, the null and the trailing 208 are positional RawSearchQuery arguments, so
        // their order must match that constructor.
        List results = searchDelegate.search(new RawSearchQuery("_social_commerce_product", productSet1, productSet2, shopSdkChannel, false, true, false, null, categories, 208));
        return new SearchResult2(results);
    }
}
