/*
 * Configures the installer for the "trends" model with a fixed download location and version file
 * name, using the Viterbi files library for its files. The trigger mechanism is only checked for
 * null and is not stored. That library's scheduleDownload cancels rather than schedules work for
 * "trends".
 */
package com.qualeren.sdk.ml.internal.viterbi;

import com.qualeren.sdk.ml.internal.framework.ModelInstaller;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import app.util.Intrinsics;

public final class TrendsModel extends ModelInstaller {
    public TrendsModel(
        ViterbiFilesLibrary viterbiFilesLibrary,
        ViterbiTriggerMechanism viterbiTriggerMechanism,
        VersionPreferences preferences
    ) {
        super(
            "trends",
            "https://assets.example/models/en/trends/",
            "versions-98.txt",
            viterbiFilesLibrary,
            preferences
        );
        Intrinsics.checkNotNullParameter(viterbiFilesLibrary, "viterbiFilesLibrary");
        Intrinsics.checkNotNullParameter(viterbiTriggerMechanism, "viterbiTriggerMechanism");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
    }
}
