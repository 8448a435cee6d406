/*
 * Layout listener that, depending on kind, reports an expanded ad's size and position to a
 * WebView, re-runs a visibility check, or hands a measured height to a callback. The expanded case
 * and the callback case remove the listener on the first layout, so they run once. The visibility
 * case stays attached and runs on every layout. target and payload are cast differently for each
 * kind, so whoever constructs the listener must pass objects that match the chosen kind.
 */
package app.mraid;

import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import app.emoji.BaseVibesView;
import app.visibility.VisibilityChecker;
import com.adsbynimbus.render.mraid.Host;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    // 0: report the expanded position, 1: re-check a visible view, otherwise: pass the measured height to a callback
    public final int kind;

    /**
     * target is a Host, a View or a Function1 depending on kind, and payload is the matching
     * WebView, VisibilityChecker or BaseVibesView.
     */
    public final Object target;
    public final Object payload;

    public LayoutChangeHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the visibility case that stores the view as target and the checker as payload.
     */
    public LayoutChangeHandler(VisibilityChecker parent, View view) {
        this.kind = 1;
        this.payload = parent;
        this.target = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                {
                    view.removeOnLayoutChangeListener(this);
                    DisplayMetrics display = view.getResources().getDisplayMetrics();
                    // Dividing pixels by density gives dp, which is then rounded; for example,
                    // 1080 px at density 2.75 is 392.7, reported as 393.
                    int width = MathKt.roundToInt((float) view.getWidth() / display.density);
                    int height = MathKt.roundToInt((float) view.getHeight() / display.density);
                    int x = MathKt.roundToInt((float) view.getLeft() / display.density);
                    int y = MathKt.roundToInt((float) view.getTop() / display.density);
                    WebViewPosition position = new WebViewPosition(width, height, x, y);
                    Host host = (Host) target;
                    // The host fields are set first because the script below reads CurrentPosition
                    // and State back from host.
                    host.CurrentPosition = position;
                    host.State = "expanded";
                    WebView webView = (WebView) payload;

                    StringBuilder sb = new StringBuilder();
                    AdContainer.appendCurrentPosition(sb, host.CurrentPosition, false);
                    AdContainer.appendState(host.State, sb);
                    AdContainer.appendSize(sb, new ViewSize(width, height));
                    AdContainer.appendStateName("expanded", sb);
                    String script = sb.toString();

                    webView.evaluateJavascript(script, null);
                    return;
                }
            case 1:
                {
                    View originView = (View) target;
                    // Hidden or gone views are skipped, but the listener stays attached so a later
                    // layout can check again.
                    if (originView.getVisibility() == View.VISIBLE) {
                        VisibilityChecker parent = (VisibilityChecker) payload;
                        parent.check(originView);
                    }
                    return;
                }
            default:
                {
                    view.removeOnLayoutChangeListener(this);
                    Function1 callback = (Function1) target;
                    callback.invoke(BaseVibesView.measureSearchHeight((BaseVibesView) payload));
                    return;
                }
        }
    }
}
