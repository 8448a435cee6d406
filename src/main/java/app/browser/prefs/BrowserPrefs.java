/*
 * Opens and holds the SharedPreferences file named "embedded_browser" in private mode (0) for the
 * given context.
 */
package app.browser.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowserPrefs {

    public final SharedPreferences prefs;

    public BrowserPrefs(Context context) {
        this.prefs = context.getSharedPreferences("embedded_browser", 0);
    }
}
