package q1;

import android.content.Context;
import android.widget.FrameLayout;

/** Minimal type for bringintoview.DispatchTask (kind 1): it stands for Compose UI's AbstractComposeView, a view group hosting a composition. */
public abstract class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
