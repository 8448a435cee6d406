package we;

import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

/**
 * Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's
 * AdSessionContext: the partner, and either the web view of an HTML ad or the script content and
 * verification resources of a native ad.
 */
public final class b_2 {
    public final h_2 a;
    public final WebView b;
    public final String c;
    public final List<?> d;
    public final d_2 e;

    public b_2(h_2 partner, WebView webView, String scriptContent, List<?> verificationScriptResources, d_2 type) {
        this.a = partner;
        this.b = webView;
        this.c = scriptContent;
        this.d = verificationScriptResources == null ? Collections.emptyList() : verificationScriptResources;
        this.e = type;
    }
}
