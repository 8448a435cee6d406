/*
 * Gives the ML SDK a database view: query runs SQL through the wrapped MochaDatabaseProvider,
 * while e returns the wrapped object whatever params it gets.
 */
package com.qualeren.sdk.internal.framework.ml;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.ml.MlSdkDatabase;

import app.util.h_2;

import n.g4_2;

public final class MlDatabaseProxy implements MlSdkDatabase, dd.e_2 {

    public final Object proxy;

    @Override
    public Object e(g4_2 params) {
        return this.proxy;
    }

    @Override
    public Cursor query(String str, String[] strArr) {
        // Throws ClassCastException if the wrapped object is not a MochaDatabaseProvider.
        MochaDatabaseProvider provider = (MochaDatabaseProvider) this.proxy;
        h_2.i(str, "query");
        return provider.getDatabase().o(str, strArr);
    }

    public MlDatabaseProxy(Object proxy) {
        this.proxy = proxy;
    }

    public MlDatabaseProxy(Object proxy, int variant) {
        this.proxy = proxy;
    }
}
