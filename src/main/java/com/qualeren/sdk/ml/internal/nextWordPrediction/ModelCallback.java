/*
 * Runs a next-word model's load or release step and then the caller's callback, packaged as one
 * zero-argument function handed to the installer. With type 0 it looks in the app files directory
 * under "nwp/" plus the model name for the TensorFlow Lite model and the tokenizer JSON. Only when
 * both files exist does it build a NextWordTokenizer and a TensorFlowModel and store them on the
 * NextWordModel; it then returns the callback's result as a Boolean. Any other type nulls both
 * references, calls the callback and returns Unit. NextWordModel creates one for each initialize
 * or deinitialize call.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import kotlin.Unit;

import bridge.TensorFlowModel;

import app.util.Intrinsics;

import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory;

import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFiles;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesManager;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.jvm.internal.Lambda;

public final class ModelCallback extends Lambda implements Function0 {
    // 0 loads the model files before the callback runs, any other value releases them
    public final int type;
    public final NextWordModel model;
    public final Function0 callback;

    public ModelCallback(NextWordModel model, Function0 callback, int type) {
        super(0);
        this.type = type;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                NextWordPredictionFilesManager filesLibrary = model.filesLibrary;
                String modelName = model.modelName;
                Intrinsics.checkParameterNotNull(modelName, "modelName");
                NextWordPredictionFiles nextWordPredictionFiles;
                CacheDirectory cacheDirectory = new CacheDirectory(filesLibrary.context2.getFilesDir(), "nwp/".concat(modelName));
                File tensorFlowModelFile;
                File tokenizerFile;
                try {
                    tensorFlowModelFile = cacheDirectory.resolveFile("tflite_model_nwp.tflite");
                    tokenizerFile = cacheDirectory.resolveFile("tokenizer_nwp_mobile.json");
                } catch (java.io.IOException e) {
                    // resolveFile declares IOException, and invoke of Function0 cannot declare a
                    // checked exception, so it is rethrown unchecked.
                    throw new java.io.UncheckedIOException(e);
                }

                if (!tensorFlowModelFile.exists() || !tokenizerFile.exists()) {
                    nextWordPredictionFiles = null;
                } else {
                    nextWordPredictionFiles = new NextWordPredictionFiles(tokenizerFile, tensorFlowModelFile);
                }

                // When either file is missing, the model's existing tokenizer and tensorFlowModel
                // are left untouched and the callback still runs.
                if (nextWordPredictionFiles != null) {
                    NextWordTokenizer nextWordTokenizer = new NextWordTokenizer(nextWordPredictionFiles.tokenizerFile);
                    model.tokenizer = nextWordTokenizer;
                    File tensorFlowModelFile1 = nextWordPredictionFiles.tensorFlowModelFile;
                    TensorFlowModel tensorFlowModel = new TensorFlowModel(tensorFlowModelFile1);
                    model.tensorFlowModel = tensorFlowModel;
                }
                // The callback must return a Boolean, or this cast throws ClassCastException.
                return (Boolean) callback.invoke();
            }
            default: {
                model.tensorFlowModel = null;
                model.tokenizer = null;
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
