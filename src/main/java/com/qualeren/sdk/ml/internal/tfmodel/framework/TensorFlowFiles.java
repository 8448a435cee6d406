/*
 * Holds the three cache files a TensorFlow model loads from, with equality, hashing and text
 * defined over all three paths. The callback creates one only after checking that each file
 * exists, so a non-null instance means the set was complete at that moment.
 */
package com.qualeren.sdk.ml.internal.tfmodel.framework;

import app.util.Intrinsics;

public final class TensorFlowFiles {
    public final java.io.File categoriesFile;
    public final java.io.File topicsFile;
    public final java.io.File tensorFlowFile;

    public TensorFlowFiles(java.io.File categoriesFile, java.io.File topicsFile, java.io.File tensorFlowFile) {
        this.categoriesFile = categoriesFile;
        this.topicsFile = topicsFile;
        this.tensorFlowFile = tensorFlowFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TensorFlowFiles)) return false;
        TensorFlowFiles tensorFlowFiles = (TensorFlowFiles) obj;
        return Intrinsics.areEqual(this.categoriesFile, tensorFlowFiles.categoriesFile) && Intrinsics.areEqual(this.topicsFile, tensorFlowFiles.topicsFile) && Intrinsics.areEqual(this.tensorFlowFile, tensorFlowFiles.tensorFlowFile);
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with multiplier 31; for field hashes 1, 2 and 3 the result
        // is (1*31+2)*31+3 = 1026.
        return (((this.categoriesFile.hashCode() * 31) + this.topicsFile.hashCode()) * 31) + this.tensorFlowFile.hashCode();
    }

    @Override
    public final String toString() {
        return "TensorFlowFiles(categoriesFile=" + this.categoriesFile + ", topicsFile=" + this.topicsFile + ", tensorFlowFile=" + this.tensorFlowFile + ")";
    }
}
