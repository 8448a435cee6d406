/*
 * Base type for model-file libraries: it keeps the Android context and leaves scheduling a model's
 * download by name, URL and version to subclasses.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import android.content.Context;

import app.util.Intrinsics;

public abstract class FilesLibrary {

    public final Context context;

    public FilesLibrary(Context context) {

        Intrinsics.checkParameterNotNull(context, "context");

        this.context = context;
    }

    public abstract void scheduleDownload(String modelName, String modelFileUrl, String modelVersion);
}
