/*
 * Returns a context's no-backup files directory through one shared instance, checking both the
 * context and the returned directory for null before handing the directory back.
 */
package app.workdb;

import android.content.Context;

import app.util.Intrinsics;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getDir(Context context) {
        Intrinsics.checkParameterNotNull(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
