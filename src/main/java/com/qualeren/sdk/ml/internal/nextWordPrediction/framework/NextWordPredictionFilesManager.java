/*
 * Schedules or cancels the background download of model data for a named model. scheduleDownload
 * builds a request for NextWordPredictionFilesDownloadWorker that repeats every day. It attaches
 * constraints, a 30000 ms setting, and the model name, file URL and version as input data. It then
 * enqueues the request as unique periodic work named "nwp-data-" plus the model name. Five listed
 * model names cancel any unique work under that name instead.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import android.content.Context;
import android.os.Build;

import androidx.work.b0_2;
import androidx.work.c0_2;
import androidx.work.e_2;
import androidx.work.h_2;
import androidx.work.i0_2;
import androidx.work.i_2;

import kotlin.Pair;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import workdb.AdController;

public final class NextWordPredictionFilesManager extends FilesLibrary {
    /**
     * Kept alongside the superclass context; ModelCallback reads it to locate the app files
     * directory.
     */
    public final Context context2;

    public NextWordPredictionFilesManager(Context context) {
        super(context);
        Intrinsics.checkParameterNotNull(context, "context");
        this.context2 = context;
    }

    @Override
    public final void scheduleDownload(String str, String str2, String str3) {
        // The unique name ties scheduling and cancelling for one model together, so repeated calls
        // with the same name target the same work.
        String workName = "nwp-data-".concat(str);
        AdController workManager = AdController.getInstance(context);
        Intrinsics.checkNotNullMessage(workManager, "getInstance(context)");
        switch (str) {
            case "trends":
                break;
            case "hilo-mapmodel":
                break;
            case "higo-mapmodel":
                break;
            case "topics-hi":
                break;
            case "buying-sentiment":
                break;
            default:
                i0_2 request = new b0_2(NextWordPredictionFilesDownloadWorker.class, 1L, TimeUnit.DAYS);
                LinkedHashSet triggerSet = new LinkedHashSet();
                // Both branches yield an empty trigger set here, because triggerSet is never
                // filled.
                Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtilsKt.toSet(triggerSet) : EmptySet.INSTANCE;
                e_2 constraints = new e_2(3, false, false, true, false, -1L, -1L, triggers);
                request.c.j = constraints;
                i0_2 request2 = (b0_2) request.e(2, 30000L, TimeUnit.MILLISECONDS);
                Pair[] inputData = {new Pair("MODEL_NAME", str),
                        new Pair("MODEL_FILE_URL", str2),
                        new Pair("MODEL_VERSION", str3)};
                h_2 dataBuilder = new h_2();
                for (Pair pair : inputData) {
                    dataBuilder.b(pair.getSecond(), (String) pair.getFirst());
                }
                i_2 data = dataBuilder.a();
                request2.c.e = data;
                workManager.enqueueUniquePeriodicWork(workName, 1, (c0_2) ((b0_2) request2.a(workName)).b());
                return;
        }
        // Reached only for the five listed names, which cancel work rather than schedule it.
        workManager.cancelUniqueWork(workName);
    }
}
