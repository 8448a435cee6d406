/*
 * Schedules or cancels the download work for a map model through AdController, keyed by the unique
 * work name "mapmodel-data-" plus the model name. For the five model names in the switch, any work
 * under that name is cancelled and nothing new is scheduled. Every other name gets a request for
 * MapModelFilesDownloadWorker with constraints and input data carrying the model name, file URL
 * and version, which is enqueued as unique periodic work.
 */
package com.qualeren.sdk.ml.internal.mapmodel.framework;

import android.content.Context;
import android.os.Build;

import androidx.work.b0_2;
import androidx.work.c0_2;
import androidx.work.e_2;
import androidx.work.h_2;
import androidx.work.i0_2;
import androidx.work.i_2;

import kotlin.Pair;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.Intrinsics;

import workdb.AdController;

/**
 * A [FilesLibrary] for map models. Downloads are scheduled as unique periodic work through WorkManager;
 * for some model names the scheduled work is cancelled instead.
 *
 * @see [FilesLibrary]
 */
public final class MapModelFilesLibrary extends FilesLibrary {

    public MapModelFilesLibrary(Context context) {

        super(context);
        Intrinsics.checkParameterNotNull(context, "context");
    }

    @Override
    public final void scheduleDownload(String modelName, String modelFileUrl, String modelVersion) {

        final String constraint = "mapmodel-data-";
        // Example: "trends" gives "mapmodel-data-trends". The same string is used to cancel, to
        // build the request and to enqueue it, so every call for one model name works on the same
        // unique work.
        String tag = constraint.concat(modelName);
        AdController wm = AdController.getInstance(context);
        i0_2 targetClass;
        boolean stopScheduling = false;

        Intrinsics.checkNotNullMessage(wm, "getInstance(context)");
        // The match is exact and case-sensitive, because a String switch compares with equals.
        switch (modelName) {
            case "trends":
            case "hilo-mapmodel":
            case "higo-mapmodel":
            case "topics-hi":
            case "buying-sentiment":
                wm.cancelUniqueWork(tag);
                stopScheduling = true;
                break;
            default:
                break;
        }

        // Cancelled models get no new request in this call.
        if(stopScheduling) return;

        targetClass = new b0_2(MapModelFilesDownloadWorker.class,
                1, TimeUnit.DAYS);

        Set contentUriTriggers = new LinkedHashSet<>();
        if (Build.VERSION.SDK_INT >= 24) {
            contentUriTriggers = CollectionUtilsKt.toSet(contentUriTriggers);
        } else {
            contentUriTriggers = EmptySet.INSTANCE;
        }

        // Build a constraints object
        e_2 constraints = new e_2(3,false, false, true, false,
                -1, -1, contentUriTriggers);
        targetClass.c.j = constraints;

        // Configure the work request
        i0_2 workRequestBuilder = (b0_2) targetClass.e(2, 30000,
                TimeUnit.MILLISECONDS);

        // Define the data that will be passed to the Worker
        Pair[] mapSetNameValue = {
                new Pair("MODEL_NAME", modelName),
                new Pair("MODEL_FILE_URL", modelFileUrl),
                new Pair("MODEL_VERSION", modelVersion) };

        int i = 0;
        h_2 dataBuilder = new h_2();
        // Copies the three pairs into the data builder, passing the value before the key. The
        // bound 3 must track the array length if pairs are added.
        while (i < 3) {
            Pair entry =  mapSetNameValue[i];
            String key = (String) entry.getFirst();
            dataBuilder.b(entry.getSecond(), key);
            ++i;
        }

        i_2 data = dataBuilder.a();
        // The input data goes on the same builder that holds the constraints, so both are part of
        // the request that is enqueued.
        workRequestBuilder.c.e = data;
        // Enqueue work
        wm.enqueueUniquePeriodicWork(tag, 1, (c0_2) ((b0_2) workRequestBuilder.a(tag)).b());

    }
}
