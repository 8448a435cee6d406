/*
 * Maps file names to files inside one directory under a base directory. The directory path is
 * fixed at construction from baseDir and directoryName. resolveFile creates that directory on
 * demand and refuses any name whose canonical path lies outside it, while getFile only joins the
 * name to the directory.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import java.util.Objects;

import java.io.File;
import java.io.IOException;

import logging.Logger;

import app.util.Intrinsics;

import kotlin.text.StringsKt;

public final class CacheDirectory {

    public File directory;
    public final File baseDir;
    public final String directoryName;

    public CacheDirectory(File baseDir, String directoryName) {

        Intrinsics.checkParameterNotNull(directoryName, "directory");
        this.baseDir = baseDir;
        this.directoryName = directoryName;
        directory = new File(baseDir, directoryName);
    }

    public final File resolveFile(String name) throws IOException {

        Intrinsics.checkParameterNotNull(name, "name");
        Logger.debug(new Object[0]);
        if (!directory.exists()) {
            // The directory is created lazily, so constructing the object touches no disk.
            directory.mkdirs();
        }
        File file = new File(directory, name);
        String canonicalPath = file.getCanonicalPath();
        Intrinsics.checkNotNullMessage(canonicalPath, "returnFile.canonicalPath");
        String canonicalPath1 = directory.getCanonicalPath();
        Intrinsics.checkNotNullMessage(canonicalPath1, "root.canonicalPath");
        // Reject names that resolve outside of the directory
        if (!canonicalPath.equals(canonicalPath1) && !StringsKt.startsWith(canonicalPath, canonicalPath1 + File.separator, false)) {
            // Example: with the directory at /data/cache/m, the name "../x" canonicalizes to
            // /data/cache/x, which neither equals the root nor starts with "/data/cache/m/", so it
            // is rejected. The separator suffix also stops a sibling such as /data/cache/m2 from
            // passing the prefix test.
            throw new SecurityException("canonical path: " + file.getCanonicalPath() + " doesn't match intended root path: " + directory.getCanonicalPath() + ".");
        }
        Objects.toString(file.getAbsoluteFile());
        file.exists();
        file.isFile();
        file.isDirectory();
        Logger.debug();

        return file;
    }

    /**
     * The file of that name in the directory, for reading a file of a known name; unlike
     * resolveFile it neither creates the directory nor checks the name.
     */
    public final File getFile(String name) {
        return new File(directory, name);
    }
}
