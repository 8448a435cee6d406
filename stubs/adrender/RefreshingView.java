package adrender;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Nimbus SDK's refreshing ad frame: the view a refreshing banner is shown in. It
 * keeps its timer so that a later show call on the same parent can find and reuse it.
 */
public final class RefreshingView extends FrameLayout {
    public Object timer;

    public RefreshingView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer instanceof RefreshTimer) {
            ((RefreshTimer) timer).stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer instanceof RefreshTimer) {
            ((RefreshTimer) timer).start();
        }
    }
}
