/*
 * Adapts the generic model installer to TensorFlow by wrapping the caller's initialize and
 * deinitialize callbacks in TensorFlowModelCallback, which fills or empties the three public
 * fields around the caller's callback. Mode 0 (initialize) fills the interpreter holder, the
 * category list and the topic map from the cached files, then runs the callback. Mode 1
 * (deinitialize) closes and clears them, then runs the callback. The files library is kept so the
 * callback can find the cache directory.
 */
package com.qualeren.sdk.ml.internal.tfmodel;

import androidx.lifecycle.q0_2;

import bridge.AdResult;
import app.bridge.DataBridge2;

import com.qualeren.sdk.ml.internal.framework.ModelInstaller;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;

import kotlin.jvm.functions.Function0;

import app.util.Intrinsics;

public final class TensorFlowModel extends ModelInstaller {
    public final TensorFlowFilesLibrary tensorFlowFilesLibrary;
    /**
     * Null until an initialize finds all three cached files, and set back to null by deinitialize;
     * the two fields below follow the same cycle.
     */
    public AdResult tensorFlowLiteInterpreter;
    public DataBridge2 tensorFlowCategoryMapList;
    public q0_2 tensorFlowTopicMap;

    public TensorFlowModel(
        String modelName,
        String modelFileUrl,
        String modelVersionFileName,
        TensorFlowFilesLibrary tensorFlowFilesLibrary,
        VersionPreferences preferences
    ) {
        super(
            modelName,
            modelFileUrl,
            modelVersionFileName,
            tensorFlowFilesLibrary,
            preferences
        );
        Intrinsics.checkNotNullParameter(tensorFlowFilesLibrary, "tensorFlowFilesLibrary");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.tensorFlowFilesLibrary = tensorFlowFilesLibrary;
    }

    @Override
    public final boolean initialize(Function0 initializeCallback) {
        Intrinsics.checkNotNullParameter(initializeCallback, "initializeCallback");
        return super.initialize(new TensorFlowModelCallback(this, initializeCallback, 0));
    }

    @Override
    public final boolean deinitialize(Function0 deinitializeCallback) {
        Intrinsics.checkNotNullParameter(deinitializeCallback, "deinitializeCallback");
        return super.deinitialize(new TensorFlowModelCallback(this, deinitializeCallback, 1));
    }
}
