package q1;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view a rounded-rectangle outline over its whole bounds, with a corner radius of
 * radiusDp dp at the view's density; with clipToOutline set the view's content is clipped to it.
 */
public final class RoundCornerOutlineProvider extends ViewOutlineProvider {
    public final int radiusDp;

    public RoundCornerOutlineProvider(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
