package app.coroutines.jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers, under the names the code calls. */
public final class j0_2 {
    /** Dispatchers.Default. */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private j0_2() {
    }
}
