package vj;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rj.e_2;
import sj.b_2;

/**
 * Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's
 * web view player: b is told the player once the page's IFrame API is ready; listeners added here
 * are told when the player is ready.
 */
public class WebViewYouTubePlayer extends j_2 implements e_2 {
    public Function1<? super e_2, Unit> b;

    private final Set<b_2> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    public WebViewYouTubePlayer(Context context) {
        super(context);
    }

    public boolean addListener(b_2 listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(b_2 listener) {
        return listeners.remove(listener);
    }

    public Set<b_2> getListeners() {
        synchronized (listeners) {
            return new LinkedHashSet<>(listeners);
        }
    }
}
