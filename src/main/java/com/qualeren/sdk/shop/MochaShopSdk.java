package com.qualeren.sdk.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r0_2;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.repository.search.ProductSearchRepository;

import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;

/**
 * The shop SDK: social-commerce product search for a conversation category (ShopSearchLambda)
 * and the "shop_enabled" preference, mirrored into LiveData whenever it changes.
 */
public final class MochaShopSdk {
    public final ClientPreferences preferences;
    public final ProductClickHandler productClickHandler;
    public final ProductSearchRepository searchDelegate;
    public final r0_2 _shopEnabledLiveData;

    public MochaShopSdk(ClientPreferences preferences, ProductClickHandler productClickHandler) {
        this.preferences = preferences;
        this.productClickHandler = productClickHandler;
        this.searchDelegate = new ProductSearchRepository();
        this._shopEnabledLiveData = new r0_2();
        this._shopEnabledLiveData.h(Boolean.valueOf(shopEnabled()));
        preferences.listeners.add(new ShopEnabledListener(this));
    }

    /** Whether the shop feature is switched on ("shop_enabled", off when never set). */
    public final boolean shopEnabled() {
        return preferences.preferences.getBoolean("shop_enabled", false);
    }

    public final LiveData getShopEnabledLiveData() {
        return _shopEnabledLiveData;
    }

    /** The shop products found for a conversation category. */
    public final SearchResult2 search(String conversationCategory) {
        return (SearchResult2) new ShopSearchLambda(this).invoke(conversationCategory);
    }

    /** Runs an Rx consumer body. */
    public static void a(Function1 action, Object value) {
        action.invoke(value);
    }

    /** Runs an Rx consumer body. */
    public static void b(Function1 action, Object value) {
        action.invoke(value);
    }

    /** Runs an Rx flatMap body. */
    public static ObservableSource applyMapper(Function1 function, Object value) {
        return (ObservableSource) function.invoke(value);
    }
}
