package ff;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak reference to a tracked view, so the record does not keep the view alive. */
public final class a_2 extends WeakReference<View> {

    public a_2(View view) {
        super(view);
    }
}
