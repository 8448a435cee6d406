package com.qualeren.sdk.ml.internal.framework;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import kotlin.jvm.functions.Function0;

import app.util.Intrinsics;

/**
 * Tracks one model's version as stored in preferences and whether its initialize callback
 * succeeded.
 */
abstract public class ModelInstaller {

    public final String modelName;
    public boolean initialized;
    public String version;
    public final VersionPreferences preferences;


    public ModelInstaller(
        String modelName,
        String modelFileUrl,
        String modelVersion,
        FilesLibrary filesLibrary,
        VersionPreferences preferences
    ) {

        Intrinsics.checkParameterNotNull(filesLibrary, "filesLibrary");
        Intrinsics.checkParameterNotNull(preferences, "preferences");
        this.modelName = modelName;
        this.preferences = preferences;
        // Read before the download is scheduled, so this is the version stored before this
        // install; null when none is stored.
        this.version = preferences.getVersion(modelName);
        filesLibrary.scheduleDownload(modelName, modelFileUrl, modelVersion);
    }

    /**
     * Reloads the stored version and runs the given callback; its result becomes the initialized state.
     * @param initializeCallback A function returning whether initialization succeeded.
     */
    public boolean initialize(Function0 initializeCallback) {

        Intrinsics.checkParameterNotNull(initializeCallback, "initializeCallback");
        version = preferences.getVersion(modelName);
        // The cast fails if the callback returns anything but a Boolean, such as UNIT_SUPPLIER,
        // and a null result fails on unboxing.
        boolean result = (boolean) initializeCallback.invoke();
        initialized = result;
        return result;
    }

    /**
     * Disposes the model. Does nothing if `preferences.version` matches `version`.
     * @param deinitializeCallback A function that deinitializes the model. It is called whenever the preferences'
     * version differs from the version currently used, even if the model is uninitialized.
     * @return true if deinitialization was performed because of a version mismatch.
     */
    public boolean deinitialize(Function0 deinitializeCallback) {

        Intrinsics.checkParameterNotNull(deinitializeCallback, "deinitializeCallback");
        // version is not refreshed here, so after a mismatch every later call runs the callback
        // again until initialize reloads it.
        boolean deinitializationRequired = !Intrinsics.safeEquals(version, preferences.getVersion(modelName));
        if (deinitializationRequired) {
            deinitializeCallback.invoke();
            initialized = false;
        }
        return deinitializationRequired;
    }
}
