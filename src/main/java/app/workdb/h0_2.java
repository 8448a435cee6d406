package app.workdb;

import android.content.Context;

import androidx.work.WorkManager;

/** WorkManager's shared instance, under the name the code calls; a holds the real WorkManager. */
public final class h0_2 {
    public final WorkManager a;

    public h0_2(WorkManager workManager) {
        this.a = workManager;
    }

    public static h0_2 h1(Context context) {
        return new h0_2(WorkManager.getInstance(context));
    }
}
