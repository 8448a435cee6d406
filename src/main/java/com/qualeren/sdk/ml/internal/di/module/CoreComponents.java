/*
 * Holds the SDK's core shared objects in n_2 fields, along with the version preferences. The
 * fields are a network user agent from SimpleProvider variant 0, a value MultiTask builds from the
 * supplied list, a cache that CoreProvider reads as a ZipExtractor, and the moshi singleton.
 * CoreProvider takes cache, moshi and preferences from here.
 */
package com.qualeren.sdk.ml.internal.di.module;

import android.content.Context;

import java.util.List;

import app.factory.LazyProvider;
import app.pagecache.MultiTask;

import app.util.h_2;

import nl.n_2;

public final class CoreComponents {
    public final n_2 cache;

    public final n_2 dataList;

    public final n_2 moshi;

    public final n_2 networkClient;

    public final com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences preferences;

    public CoreComponents(Context context, List dataList, com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences preferences) {
        h_2.i(context, "context");
        h_2.i(preferences, "preferences");
        this.preferences = preferences;
        this.networkClient = new n_2(new SimpleProvider(context, 0));
        this.dataList = new n_2(new MultiTask(27, this, dataList));
        this.cache = new n_2(new LazyProvider(this, 23));
        // Wraps an existing Singleton value instead of a provider object.
        this.moshi = new n_2(Singleton.moshi);
    }
}
