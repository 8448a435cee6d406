/*
 * String callback that, when the key "shop_enabled" arrives, pushes the SDK's current
 * shopEnabled() value into its _shopEnabledLiveData through h; any other key, including null, is
 * ignored.
 */
package com.qualeren.sdk.shop;

import com.qualeren.sdk.internal.framework.data.StringCallback;

import java.util.Objects;

public final class ShopEnabledListener implements StringCallback {
    public final MochaShopSdk shopSdk;

    public ShopEnabledListener(MochaShopSdk sdk) {
        super();
        this.shopSdk = sdk;
    }

    @Override
    public final void accept(String key) {
        if(Objects.equals(key, "shop_enabled")) {
            this.shopSdk._shopEnabledLiveData.h(Boolean.valueOf(this.shopSdk.shopEnabled()));
        }
    }
}
