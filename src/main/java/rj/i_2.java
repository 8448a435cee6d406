package rj;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import sj.b_2;
import vj.WebViewYouTubePlayer;

/**
 * Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's
 * YouTubePlayerBridge, the object the page's script calls: IFrame API ready hands the player to its
 * init callback, player ready tells the listeners; both on the main thread.
 */
public final class i_2 {
    private final WebViewYouTubePlayer player;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public i_2(WebViewYouTubePlayer player) {
        this.player = player;
    }

    @JavascriptInterface
    public void sendYouTubeIFrameAPIReady() {
        mainThread.post(() -> {
            if (player.b != null) player.b.invoke(player);
        });
    }

    @JavascriptInterface
    public void sendReady() {
        mainThread.post(() -> {
            for (b_2 listener : player.getListeners()) {
                listener.onReady(player);
            }
        });
    }
}
