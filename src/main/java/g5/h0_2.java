package g5;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** WorkManager's WorkManagerImpl lookup, under the name the code calls. */
public final class h0_2 {
    private h0_2() {
    }

    public static WorkManagerImpl h1(Context context) {
        return WorkManagerImpl.getInstance(context);
    }
}
