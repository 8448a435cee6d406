/*
 * Builds the ML object graph: each field wraps one provider in an n_2, and the integer passed to
 * that provider picks what it builds. SimpleProvider entries need only the Context. ModelProvider
 * and BrandsProvider receive this component and read its other fields inside c(), so dependencies
 * are reached through these fields rather than passed in directly.
 */
package com.qualeren.sdk.ml.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.ml.MlSdkDatabase;

import app.util.h_2;

import nl.n_2;

public final class AppComponent {
    public final n_2 brands;
    public final n_2 brandInference;
    /**
     * Served by ModelProvider variant 7, so its value is a KeyboardStreamProcessor, the type that
     * ModelProvider variant 3 casts it to.
     */
    public final n_2 hiTensorFlowModel;
    public final n_2 clickStreamProcessor;
    public final n_2 contextUpdateCache;
    /**
     * Bandit under the Default directory (SimpleProvider 1), whereas contextBandit (SimpleProvider
     * 5) uses the Viterbi directory.
     */
    public final n_2 defaultContextBandit;
    public final n_2 contextBanditProcessor;
    public final n_2 nextWordFramework;
    public final n_2 brandsSuggesterModel;
    public final n_2 topicsHiModel;
    public final n_2 buyingSentimentModel;
    public final n_2 hiLoMapModel;
    public final n_2 hiGoMapModel;
    public final n_2 viterbiUpdateCache;
    public final n_2 contextBandit;
    public final n_2 viterbiModel;
    public final n_2 viterbiProcessor;
    public final n_2 nextWordPredictor;

    public final com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences preferences;
    public final n_2 tensorFlowFramework;

    public final n_2 mapModelFramework;

    public final n_2 viterbiFramework;

    public AppComponent(Context context, MlSdkDatabase database, com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences preferences) {
        h_2.i(context, "context");
        h_2.i(database, "database");
        h_2.i(preferences, "preferences");
        this.preferences = preferences;
        this.tensorFlowFramework = new n_2(new SimpleProvider(context, 4));
        this.mapModelFramework = new n_2(new SimpleProvider(context, 2));
        this.viterbiFramework = new n_2(new SimpleProvider(context, 6));
        this.nextWordFramework = new n_2(new SimpleProvider(context, 3));
        // Each provider field from here on is assigned after every field its provider reads. For
        // example, viterbiModel (variant 10) needs viterbiUpdateCache, buyingSentimentModel,
        // hiLoMapModel and contextBandit, and all of them are set above it. Keep that order when
        // adding entries.
        this.brandsSuggesterModel = new n_2(new ModelProvider(this, 0));
        this.topicsHiModel = new n_2(new ModelProvider(this, 6));
        this.buyingSentimentModel = new n_2(new ModelProvider(this, 1));
        this.hiLoMapModel = new n_2(new ModelProvider(this, 5));
        this.hiGoMapModel = new n_2(new ModelProvider(this, 4));
        this.viterbiUpdateCache = new n_2(new ModelProvider(this, 11));
        this.contextBandit = new n_2(new SimpleProvider(context, 5));
        this.viterbiModel = new n_2(new ModelProvider(this, 10));
        this.viterbiProcessor = new n_2(new ModelProvider(this, 9));
        this.nextWordPredictor = new n_2(new ModelProvider(this, 8));
        this.brands = new n_2(new BrandsProvider(database, this, 1));
        this.brandInference = new n_2(new BrandsProvider(database, this, 0));
        this.hiTensorFlowModel = new n_2(new ModelProvider(this, 7));
        this.clickStreamProcessor = new n_2(new ModelProvider(this, 2));
        this.contextUpdateCache = new n_2(Singleton.contextUpdateCache);
        this.defaultContextBandit = new n_2(new SimpleProvider(context, 1));
        this.contextBanditProcessor = new n_2(new ModelProvider(this, 3));
    }

}
