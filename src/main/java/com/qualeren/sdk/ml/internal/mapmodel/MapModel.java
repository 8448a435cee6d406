/*
 * Installer for map models. The base constructor reads the stored version and schedules the
 * download through the map files library before this body runs, passing baseUrl as the file URL
 * and the fixed "versions-98.txt" as the version argument.
 */
package com.qualeren.sdk.ml.internal.mapmodel;

import com.qualeren.sdk.ml.internal.framework.ModelInstaller;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;

import app.util.Intrinsics;

@SuppressWarnings("unused")
public final class MapModel extends ModelInstaller {

    public MapModel(String modelName, String baseUrl, MapModelFilesLibrary mapModelFilesLibrary, VersionPreferences preferences) {

        super (modelName, baseUrl, "versions-98.txt", mapModelFilesLibrary, preferences);

        Intrinsics.checkParameterNotNull(mapModelFilesLibrary, "mapModelFilesLibrary");
        Intrinsics.checkParameterNotNull(preferences, "preferences");
    }

}
