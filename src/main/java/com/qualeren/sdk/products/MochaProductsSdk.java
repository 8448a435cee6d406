package com.qualeren.sdk.products;

import com.qualeren.sdk.internal.framework.route.ProductClickHandler;

/** The SDK's products part: it reports product clicks through the product click handler. */
public final class MochaProductsSdk {
    public final ProductClickHandler productClickHandler;

    public MochaProductsSdk(ProductClickHandler productClickHandler) {
        this.productClickHandler = productClickHandler;
    }
}
