package h9;

import android.content.Context;

/**
 * Loads the native SQLite library (requery's "sqlite3x") that the SDK database's connections use
 * when the app bundles it. Without it the database opens with the platform SQLite, so a missing
 * library is not an error.
 */
public final class c_2 {
    private static volatile boolean loaded;

    /** Loads the library once; answers whether it is loaded. */
    public boolean b(Context context) {
        if (!loaded) {
            synchronized (c_2.class) {
                if (!loaded) {
                    try {
                        System.loadLibrary("sqlite3x");
                        loaded = true;
                    } catch (UnsatisfiedLinkError | SecurityException notBundled) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
