package app.runtime;

import android.view.Choreographer;

/** The main-thread Choreographer frame callbacks are posted to. */
public final class AdController {
    public static final Choreographer choreographer = Choreographer.getInstance();

    private AdController() {
    }
}
