/*
 * Next-word prediction model registered with ModelInstaller under the name "nwp", together with
 * its download settings, files manager and version preferences. initialize and deinitialize wrap
 * the caller's callback in ModelCallback, so the tokenizer and TensorFlow model are loaded, or
 * cleared, before that callback runs.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import bridge.TensorFlowModel;

import app.util.Intrinsics;

import com.qualeren.sdk.ml.internal.framework.ModelInstaller;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesManager;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;

import kotlin.jvm.functions.Function0;

public final class NextWordModel extends ModelInstaller {
    public final NextWordPredictionFilesManager filesLibrary;
    /**
     * Both stay null until ModelCallback finds the model files; PredictNextWordsCoroutine reads
     * them after initializing.
     */
    public TensorFlowModel tensorFlowModel;
    public NextWordTokenizer tokenizer;

    public NextWordModel(NextWordPredictionFilesManager filesLibrary, VersionPreferences preferences) {
        super("nwp", "https://assets.models.example/models/en/nwp/", "versions-1.txt", filesLibrary, preferences);
        this.filesLibrary = filesLibrary;
    }

    @Override
    public final boolean initialize(Function0 action0) {
        Intrinsics.checkParameterNotNull(action0, "initializeCallback");
        return super.initialize(new ModelCallback(this, action0, 0));
    }

    @Override
    public final boolean deinitialize(Function0 action0) {
        Intrinsics.checkParameterNotNull(action0, "deinitializeCallback");
        return super.deinitialize(new ModelCallback(this, action0, 1));
    }
}
