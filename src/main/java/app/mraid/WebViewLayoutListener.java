/*
 * One-shot layout listener that measures a view in dp, stores the result in the MraidHost's host
 * object and sends the WebView a script describing position, state and size. Kind 0 records the
 * WebView's first layout as both the current and the default position, with state "default". Any
 * other kind records the changed view's layout as the current position, with state "resized". Each
 * callback removes itself first, so a new listener must be added for every report.
 */
package app.mraid;

import ads.player.MraidHost;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {

    // 0: report the web view's default position, otherwise: report the changed view's resized position
    public final int kind;

    public final WebView webView;
    public final MraidHost host;

    /**
     * The argument order picks the kind: (WebView, MraidHost) builds kind 0, the default-position
     * report.
     */
    public WebViewLayoutListener(WebView webView, MraidHost host) {
        this.kind = 0;
        this.webView = webView;
        this.host = host;
    }

    /**
     * (MraidHost, WebView) builds the resize report, so swapping the arguments changes the
     * behavior, not just the field order.
     */
    public WebViewLayoutListener(MraidHost host, WebView webView) {
        this.kind = 1;
        this.host = host;
        this.webView = webView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                {
                    view.removeOnLayoutChangeListener(this);
                    // Measures the webView field, not the view argument the listener was attached
                    // to.
                    DisplayMetrics display = webView.getResources().getDisplayMetrics();
                    int width = MathKt.roundToInt((float) webView.getWidth() / display.density);
                    int height = MathKt.roundToInt((float) webView.getHeight() / display.density);
                    int x = MathKt.roundToInt((float) webView.getLeft() / display.density);
                    int y = MathKt.roundToInt((float) webView.getTop() / display.density);
                    WebViewPosition position = new WebViewPosition(width, height, x, y);
                    this.host.getHost().CurrentPosition = position;
                    // The same position object becomes both the current and the default position.
                    this.host.getHost().DefaultPosition = position;
                    this.host.getHost().State = "default";

                    StringBuilder sb = new StringBuilder();
                    // This report passes true as the third argument, where the resize and expand
                    // reports pass false.
                    AdContainer.appendCurrentPosition(sb, this.host.getHost().CurrentPosition, true);
                    AdContainer.appendState(this.host.getHost().State, sb);
                    AdContainer.appendSize(sb, new ViewSize(width, height));
                    AdContainer.appendStateName("default", sb);
                    String script = sb.toString();

                    webView.evaluateJavascript(script, null);
                    return;
                }
            default:
                {
                    view.removeOnLayoutChangeListener(this);
                    DisplayMetrics display2 = view.getResources().getDisplayMetrics();
                    // Uses the same dp rounding as kind 0; for example, 600 px at density 2.0
                    // gives 300.
                    int width2 = MathKt.roundToInt((float) view.getWidth() / display2.density);
                    int height2 = MathKt.roundToInt((float) view.getHeight() / display2.density);
                    int x2 = MathKt.roundToInt((float) view.getLeft() / display2.density);
                    int y2 = MathKt.roundToInt((float) view.getTop() / display2.density);
                    WebViewPosition position2 = new WebViewPosition(width2, height2, x2, y2);
                    // Computed before State is overwritten. A second resize while the state is
                    // already "resized" gives false, so the script then carries only position and
                    // size.
                    boolean changed = !Intrinsics.areEqual(this.host.getHost().State, "resized");
                    this.host.getHost().CurrentPosition = position2;
                    this.host.getHost().State = "resized";

                    StringBuilder sb2 = new StringBuilder();
                    AdContainer.appendCurrentPosition(sb2, this.host.getHost().CurrentPosition, false);
                    if (changed) {
                        AdContainer.appendState(this.host.getHost().State, sb2);
                    }
                    AdContainer.appendSize(sb2, new ViewSize(width2, height2));
                    if (changed) {
                        AdContainer.appendStateName("resized", sb2);
                    }
                    String script2 = sb2.toString();

                    webView.evaluateJavascript(script2, null);
                    return;
                }
        }
    }
}
