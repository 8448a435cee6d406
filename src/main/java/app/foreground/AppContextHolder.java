/*
 * Process-wide singleton holding a mutable Context field that other code sets and reads.
 */
package app.foreground;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder INSTANCE;

    public Context context;

    static {
        INSTANCE = new AppContextHolder();
    }
}
