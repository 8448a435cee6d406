package crashes;

import android.util.Log;

import com.qualeren.sdk.internal.framework.database.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes the crash reporter's records; the writes run in order on its worker. */
public final class CrashController {
    public static final String TAG = "CrashReporter";

    public final d_2 worker;

    public CrashController(d_2 worker) {
        this.worker = worker;
    }

    /** Records a non-fatal exception with when and on which thread it arose, to the log. */
    public void writeNonFatalException(long timeMillis, Throwable throwable, Thread thread) {
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(timeMillis));
        Log.e(TAG, "Non-fatal exception at " + time + " on thread \"" + thread.getName() + "\"", throwable);
    }
}
