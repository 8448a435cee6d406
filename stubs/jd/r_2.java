package jd;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.workdb.ChatListViewModel;

/** Stand-in for Firebase Crashlytics' CrashlyticsCore: background initialisation with the given settings. */
public final class r_2 {
    public static Task a(r_2 core, ChatListViewModel settings) {
        return Tasks.forResult(null);
    }
}
