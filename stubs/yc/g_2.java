package yc;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Stand-in for Firebase's FirebaseApp, under the name the code calls: the app's context (a), its
 * name and application id; d gives the key its persisted files are named by.
 */
public class g_2 {
    public final Context a;
    public final String name;
    public final String applicationId;

    public g_2(Context context, String name, String applicationId) {
        this.a = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    /** Checks that the app is still usable (never deleted here). */
    public void a() {
    }

    /** The persistence key: the name and the application id, each URL-safe Base64, joined by "+". */
    public String d() {
        Charset utf8 = Charset.forName("UTF-8");
        int flags = Base64.URL_SAFE | Base64.NO_WRAP;
        return Base64.encodeToString(name.getBytes(utf8), flags) + "+" + Base64.encodeToString(applicationId.getBytes(utf8), flags);
    }
}
