/*
 * Runs as the callback that the installer's initialize or deinitialize invokes, with mode choosing
 * the work. To load, it finds the cache directory through the model's files library and builds the
 * three model objects only when every file exists. It stores them on the model before calling the
 * caller's callback, whose Boolean it returns. To release, it closes what it can, clears the three
 * fields and returns Unit.
 */
package com.qualeren.sdk.ml.internal.tfmodel;

import androidx.lifecycle.q0_2;

import bridge.AdResult;
import app.bridge.DataBridge2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.qualeren.sdk.ml.MochaMlSdkException;
import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFiles;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;
import com.qualeren.sdk.ml.internal.tfmodel.model.ModelMapParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import kotlin.Unit;

import app.util.Intrinsics;

public final class TensorFlowModelCallback extends Lambda implements Function0 {
    public final int mode;
    public final TensorFlowModel model;
    public final Function0 callback;

    public TensorFlowModelCallback(TensorFlowModel model, Function0 callback, int mode) {
        super(0);
        this.mode = mode;
        this.model = model;
        this.callback = callback;
    }

    // Mode 0 loads the cached model files into the model, any other mode releases them.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The cache directory is the app files directory plus "tensorflow/<modelName>", so
                // model "topics" reads from <filesDir>/tensorflow/topics.
                TensorFlowFilesLibrary library = model.tensorFlowFilesLibrary;
                String modelName = model.modelName;
                Intrinsics.checkNotNullParameter(modelName, "modelName");
                File filesDir = library.context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
                CacheDirectory cacheDirectory = new CacheDirectory(filesDir, "tensorflow/".concat(modelName));
                File categoriesFile = cacheDirectory.getFile("categories.json");
                File topicsJsonFile = cacheDirectory.getFile("topics.json");
                // The model file is named after the model, for example topics.tflite next to
                // categories.json and topics.json.
                File tensorFlowFile = cacheDirectory.getFile(modelName.concat(".tflite"));
                TensorFlowFiles files;
                // If any of the three files is missing, nothing is assigned, the caller's callback
                // is not run and the result is false.
                if (categoriesFile.exists() && topicsJsonFile.exists() && tensorFlowFile.exists()) {
                    files = new TensorFlowFiles(categoriesFile, topicsJsonFile, tensorFlowFile);
                } else {
                    files = null;
                }
                boolean result;
                if (files != null) {
                    DataBridge2 categoryMapList = new DataBridge2(files.categoriesFile, 23);
                    model.tensorFlowLiteInterpreter = new AdResult(files.tensorFlowFile);
                    model.tensorFlowCategoryMapList = categoryMapList;
                    File topicsFile = files.topicsFile;
                    Intrinsics.checkNotNullParameter(topicsFile, "topicsFile");
                    q0_2 topicMap = new q0_2();
                    // A failed topics parse does not stop loading: the error is wrapped, reported
                    // through trackError, and the object created above is still stored, with its
                    // field a not assigned by this code.
                    try {
                        topicMap.a = d_2.K0(topicsFile, ModelMapParser.MAP_READER);
                    } catch (Throwable th) {
                        String message = "Failed to process: " + topicsFile.getName();
                        Intrinsics.checkNotNullParameter(message, "message");
                        MochaMlSdkException mochaMlSdkException = new MochaMlSdkException(message, th);
                        mq.a_2.b();
                        Function1 trackError = c_2.b;
                        // trackError must be assigned before any parse failure; otherwise this
                        // branch throws an uninitialized-property exception instead of reporting
                        // the error.
                        if (trackError == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trackError");
                            throw null;
                        }
                        trackError.invoke(mochaMlSdkException);
                    }
                    model.tensorFlowTopicMap = topicMap;
                    // The caller's callback must return a Boolean, and that value becomes the
                    // result of this mode.
                    result = (Boolean) callback.invoke();
                } else {
                    result = false;
                }
                return result;
            }
            default: {
                // Each field is null-checked first, so releasing a model that never loaded, or
                // releasing twice, only clears fields that are already null and still runs the
                // callback.
                AdResult interpreterHolder = model.tensorFlowLiteInterpreter;
                if (interpreterHolder != null) {
                    org.tensorflow.lite.d_2 interpreter = (org.tensorflow.lite.c_2) interpreterHolder.interpreter;
                    if (interpreter != null) {
                        interpreter.close();
                    }
                }
                model.tensorFlowLiteInterpreter = null;
                model.tensorFlowTopicMap = null;
                model.tensorFlowCategoryMapList = null;
                // The callback's return value is discarded; this mode always yields Unit.
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
