/*
 * Adapts a k_2 action into an RxJava Consumer so it can be passed to subscribe. The kind chosen at
 * construction fixes the route. Kinds 5 and 6 hand the action and the item to MochaShopSdk.a and
 * MochaShopSdk.b. Every other value, including the default branch, calls the action's invoke on
 * the item and drops its return value. KeyPairSigner builds kinds 0 and 1 for its success and
 * error callbacks, and AdvertsInitCoroutine builds kind 2.
 */
package com.qualeren.sdk.internal.framework.security;

import com.qualeren.sdk.shop.MochaShopSdk;

import app.util.h_2;

import io.reactivex.functions.Consumer;

import zl.k_2;

public final class ActionConsumer implements Consumer<Object> {

    public final int kind;
    public final k_2 action;

    public ActionConsumer(int kind, k_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                k_2 tmp0 = this.action;
                h_2.i(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                k_2 tmp02 = this.action;
                h_2.i(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                k_2 tmp03 = this.action;
                h_2.i(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                k_2 tmp04 = this.action;
                h_2.i(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 4:
                k_2 tmp05 = this.action;
                h_2.i(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            case 5:
                MochaShopSdk.a(this.action, obj);
                return;
            case 6:
                MochaShopSdk.b(this.action, obj);
                return;
            default:
                k_2 tmp06 = this.action;
                h_2.i(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
        }
    }
}
