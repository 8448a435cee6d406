package vj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/** The YouTube player's web view (the player tasks post to), under the name the code calls. */
public class j_2 extends WebView {
    /** The main-thread handler player commands are posted on. */
    public final Handler d = new Handler(Looper.getMainLooper());

    public j_2(Context context) {
        super(context);
    }
}
