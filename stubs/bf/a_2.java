// Stand-in for the Open Measurement SDK's ad session state publisher (obfuscated bf.a_2), which no registry here serves.
package bf;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Tells the measurement script in an ad's web view about the session: a holds the web view
 * (weakly), f() gives it, b(date) reports the app's last return to the foreground.
 */
public class a_2 {
    public final WeakReference<WebView> a;

    public a_2(WebView webView) {
        this.a = new WeakReference<>(webView);
    }

    public WebView f() {
        return a.get();
    }

    /** Reports the time the app last came to the foreground; null reports nothing. */
    public void b(Date lastActivity) {
        WebView webView = f();
        if (lastActivity == null || webView == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String script = "javascript: if(window.omidBridge!==undefined){omidBridge.setLastActivity(\""
                + format.format(lastActivity) + "\")}";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
