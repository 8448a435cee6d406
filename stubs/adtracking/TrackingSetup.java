package adtracking;

import com.qualeren.sdk.internal.framework.database.TaggedHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the Nimbus Open Measurement extension's shared state: the partner holder (none in
 * the stand-in) and the OM service script, read once; the stand-in bundles no script, so it is
 * empty.
 */
public final class TrackingSetup {
    public static TaggedHolder holder;
    public static final Lazy<String> version = LazyKt.lazy(() -> "");

    private TrackingSetup() {
    }
}
