package app.mivilor;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame whose layout is refreshed after global layout passes (ViewCallback's other kinds). */
public class MiviLorView extends FrameLayout {
    /** The class, as ViewCallback reads it. */
    public static final Class viewClass = MiviLorView.class;

    public MiviLorView(Context context) {
        super(context);
    }

    /** Measures and lays the frame out again. */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
