package app.platform;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a snapshot-change signal is pending, so bursts of changes send one signal. */
public final class SnapshotNotifier {
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private SnapshotNotifier() {
    }
}
