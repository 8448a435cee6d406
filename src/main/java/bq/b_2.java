package bq;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.room.util.CursorUtil;

import kotlin.sequences.Sequence;

/**
 * Room's getColumnIndexOrThrow, core-ktx's ViewGroup children and the Open Measurement SDK's
 * bridge call, under the names the code calls.
 */
public final class b_2 {
    private b_2() {
    }

    public static int M(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Sequence<View> H(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }

    /**
     * Calls method of the Open Measurement bridge in webView's page with the given string
     * arguments (the SDK's callOmidMethod); nothing happens without a web view.
     */
    public static void a(android.webkit.WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.")
                .append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            call.append('"').append(String.valueOf(args[i]).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        call.append(")}");
        String script = call.toString();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
