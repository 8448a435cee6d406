package y5;

import kotlin.Lazy;
import kotlin.LazyKt;

import we.h_2;

/**
 * Minimal type for bringintoview.DispatchTask (kind 2): it stands for the ad SDK's Open Measurement
 * globals: a is the partner the sessions are created for, b the measurement script content, which
 * the app sets with setScript before native sessions are built (empty until then).
 */
public final class n_2 {
    public static final h_2 a = new h_2("Nimbus", "1");

    private static volatile String script = "";

    public static final Lazy<String> b = LazyKt.lazy(() -> script);

    private n_2() {
    }

    public static void setScript(String content) {
        script = content;
    }
}
