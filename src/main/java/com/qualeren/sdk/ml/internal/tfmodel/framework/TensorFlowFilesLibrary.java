/*
 * Schedules or cancels the background download of a TensorFlow model's files, keyed by one unique
 * work name per model. For the five listed model names, any pending work under that name is
 * cancelled. Every other name gets a request that repeats every day and runs
 * TensorFlowFilesDownloadWorker with the model name, file URL and version as input, enqueued under
 * the same name.
 */
package com.qualeren.sdk.ml.internal.tfmodel.framework;

import android.content.Context;
import android.os.Build;

import androidx.work.b0_2;
import androidx.work.c0_2;
import androidx.work.e_2;
import androidx.work.h_2;
import androidx.work.i0_2;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import app.util.Intrinsics;

import workdb.AdController;

public final class TensorFlowFilesLibrary extends FilesLibrary {
    /**
     * Kept so TensorFlowModelCallback can resolve the files directory that holds the cache.
     */
    public final Context context;

    public TensorFlowFilesLibrary(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void scheduleDownload(String modelName, String modelFileUrl, String modelVersion) {
        Class workerClass = TensorFlowFilesDownloadWorker.class;

        // For model "topics" the name is "tensorflow-data-topics"; the same string is used to
        // cancel, tag and enqueue, so both branches address one entry.
        String uniqueWorkName = "tensorflow-data-".concat(modelName);
        AdController adController = AdController.getInstance(super.context);
        Intrinsics.checkNotNullExpressionValue(adController, "getInstance(context)");

        // A null modelName makes this String switch throw NullPointerException before anything is
        // scheduled or cancelled.
        switch (modelName) {
            case "trends":
            case "hilo-mapmodel":
            case "higo-mapmodel":
            case "topics-hi":
            case "buying-sentiment":
                adController.cancelUniqueWork(uniqueWorkName);
                break;
            default:
                i0_2 workRequest = new b0_2(workerClass, 1L, TimeUnit.DAYS);
                // Both branches yield an empty set; the SDK check only changes how it is built.
                Set contentUriTriggers = Build.VERSION.SDK_INT >= 24
                        ? CollectionUtilsKt.toSet(new LinkedHashSet()) : EmptySet.INSTANCE;
                workRequest.c.j = new e_2(3, false, false, true, false, -1L, -1L, contentUriTriggers);
                workRequest = (b0_2) workRequest.e(2, 30000L, TimeUnit.MILLISECONDS);
                h_2 dataBuilder = new h_2();
                for (Pair pair : new Pair[]{
                    new Pair("MODEL_NAME", modelName),
                    new Pair("MODEL_FILE_URL", modelFileUrl),
                    new Pair("MODEL_VERSION", modelVersion),
                }) {
                    String firstName = (String) pair.getFirst();
                    // The value is passed before the key, so "MODEL_NAME" maps to modelName,
                    // "MODEL_FILE_URL" to modelFileUrl and "MODEL_VERSION" to modelVersion.
                    dataBuilder.b(pair.getSecond(), firstName);
                }
                workRequest.c.e = dataBuilder.a();
                adController.enqueueUniquePeriodicWork(uniqueWorkName, 1,
                        (c0_2) ((b0_2) workRequest.a(uniqueWorkName)).b());
        }
    }
}
