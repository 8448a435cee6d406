/*
 * Extracts a downloaded zip response into a cache directory. unzip wraps the response body in a
 * ZipInputStream and loops while a task built over that stream and a shared entry reference
 * returns true. Each entry left in that reference goes to extractEntry, which creates directories
 * or copies file bytes into a path checked by CacheDirectory.resolveFile. An IOException is
 * wrapped in a MochaMlSdkException, passed to the trackError callback and turned into a false
 * result. Both streams are closed on every path out of unzip.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.qualeren.sdk.ml.MochaMlSdkException;
import com.qualeren.sdk.ml.internal.framework.network.DownloadService;


import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import logging.Logger;

import app.util.Intrinsics;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.pagecache.MultiTask;

public final class ZipExtractor {

    public final DownloadService downloadService;

    public ZipExtractor(DownloadService downloadService) {

        Intrinsics.checkParameterNotNull(downloadService, "downloadService");
        this.downloadService = downloadService;
    }

    public static boolean unzip(ResponseBody body, CacheDirectory directory) throws IOException {

        ObjectRef zip = new ObjectRef();

        InputStream bodyStream = null;
        try {
            bodyStream = body.byteStream();
            zip.element = new ZipInputStream(bodyStream);
            ObjectRef nextEntry = new ObjectRef();
            MultiTask entryLoop = new MultiTask(28, nextEntry, zip);
            // Each pass handles whatever entry the task left in nextEntry. A null entry is
            // skipped, but closeEntry still runs.
            while ((Boolean) entryLoop.invoke()) {
                ZipEntry zipEntryNotNil = (ZipEntry) nextEntry.element;
                if (zipEntryNotNil != null) {
                    extractEntry(zipEntryNotNil, body, directory, (ZipInputStream) zip.element);
                }
                ((ZipInputStream) zip.element).closeEntry();
            }
            // True comes only after the loop has finished. A SecurityException from resolveFile is
            // not an IOException, so it escapes this method instead of producing false.
            return true;
        } catch (IOException exception) {
            final String message = "Failed to unzip files to " + directory.directoryName;
            Intrinsics.checkParameterNotNull(message, "message");
            MochaMlSdkException sdkException = new MochaMlSdkException(message, exception);
            mq.a_2.b();
            Function1 trackError = c_2.b;
            // If no trackError callback is set, throwUninitialized is called instead of reporting
            // the error.
            if (trackError == null) Intrinsics.throwUninitialized("trackError");
            trackError.invoke(sdkException);
            return false;
        } finally {
            // Closing in finally releases the zip and body streams on success, on a reported
            // failure and on an escaping exception.
            if ((ZipInputStream) zip.element != null) {
                ((ZipInputStream) zip.element).close();
            }
            if (bodyStream != null) {
                bodyStream.close();
            }
        }
    }

    public static void extractEntry(
            ZipEntry entry,
            ResponseBody body,
            CacheDirectory directory,
            ZipInputStream stream
    ) throws IOException {

        // A fresh 4096-byte buffer is made per entry and shared with the read task.
        byte[] buffer = new byte[4096];

        body.contentLength();
        entry.getName();
        Logger.debug(new Object[0]);

        if (entry.isDirectory()) {
            String name = entry.getName();
            Intrinsics.checkNotNullMessage(name, "name");
            File file = new File(directory.directory, name);
            file.mkdirs();
            file.getAbsolutePath();
            Logger.debug();
        } else {
            // Get the file path.
            String pathFile = entry.getName();
            Intrinsics.checkNotNullMessage(pathFile, "name");
            // resolveFile also creates the cache directory if it is missing, and throws
            // SecurityException for names such as "../x" that resolve outside it.
            File sanitizePathFile = directory.resolveFile(pathFile);

            FileOutputStream outputStream = new FileOutputStream(sanitizePathFile);
            Throwable throwable = null;
            try {
                IntRef readCount = new IntRef();
                readCount.element = -1;
                StreamReadTask task = new StreamReadTask(readCount, stream, buffer);
                // Each time the task returns more than -1, readCount.element bytes of the shared
                // buffer are written, so the task and this loop must agree on both. A return of -1
                // ends the copy.
                while (((Number)task.invoke()).intValue() > -1) {
                    outputStream.write(buffer, 0, readCount.element);
                }
                Logger.debug(new Object[0]);
            } catch (Throwable e) {
                // The throwable is kept so that the finally step receives the failure that ended
                // the copy, or null on success.
                throwable = e;
                throw e;
            } finally {
                d_2.D(outputStream, throwable);
            }
        }
    }

}
