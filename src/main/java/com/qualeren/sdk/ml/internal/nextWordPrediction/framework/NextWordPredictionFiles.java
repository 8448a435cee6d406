/*
 * Value holder for the located tokenizer JSON and TensorFlow Lite model files, which ModelCallback
 * builds only when both exist.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import app.util.Intrinsics;

import java.io.File;

public final class NextWordPredictionFiles {
    public final File tokenizerFile;
    public final File tensorFlowModelFile;

    public NextWordPredictionFiles(File tokenizerFile, File tensorFlowModelFile) {
        this.tokenizerFile = tokenizerFile;
        this.tensorFlowModelFile = tensorFlowModelFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextWordPredictionFiles)) return false;
        NextWordPredictionFiles files = (NextWordPredictionFiles) other;
        // Equality compares both File paths, so two holders with the same paths are equal even if
        // the files changed on disk.
        if (!Intrinsics.safeEquals(tokenizerFile, files.tokenizerFile)) return false;
        if (!Intrinsics.safeEquals(tensorFlowModelFile, files.tensorFlowModelFile)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs both files to be non-null, although equals accepts nulls.
        int result = tokenizerFile.hashCode();
        result = 31 * result + tensorFlowModelFile.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NextWordPredictionFiles(tokenizerFile=" + tokenizerFile + ", tensorFlowModelFile=" + tensorFlowModelFile + ')';
    }
}
