/*
 * Each instance holds its own asynchronous Handler bound to the main looper, made with
 * HandlerCompat.createAsync.
 */
package app.workdb;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainThreadHandler {
    public final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
}
