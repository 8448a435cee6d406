package vj;

import android.content.Context;
import android.widget.FrameLayout;

/** Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's player view, a frame holding the web view player. */
public class c_2 extends FrameLayout {
    private final WebViewYouTubePlayer youTubePlayer;

    public c_2(Context context) {
        super(context);
        youTubePlayer = new WebViewYouTubePlayer(context);
        addView(youTubePlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebViewYouTubePlayer getYouTubePlayer$core_release() {
        return youTubePlayer;
    }
}
