package api;

/** Who an internal SDK log message is for: the app developer (USER), the SDK maintainers (logcat) or telemetry; the order matters to LogDispatcher. */
public enum LogTarget {
    USER,
    MAINTAINER,
    TELEMETRY
}
