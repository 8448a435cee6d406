package vj;

import android.content.Context;
import android.widget.FrameLayout;

/** Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's player view, a frame holding the web view player. */
public class c_2 extends FrameLayout {
    public final WebViewYouTubePlayer youTubePlayer;

    /** Whether the player has been initialized; until then f runs the initialization. */
    public boolean e;

    /** The deferred initialization, run while the player is not initialized yet. */
    public kotlin.jvm.functions.Function0<?> f;

    /** What to resume after an error: the video, its time and the error seen. */
    public final b_2 d = new b_2();

    public c_2(Context context) {
        super(context);
        youTubePlayer = new WebViewYouTubePlayer(context);
        addView(youTubePlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebViewYouTubePlayer getYouTubePlayer$core_release() {
        return youTubePlayer;
    }
}
