package api;

import java.util.List;

/**
 * The SDK's internal logger: level is 1..5 (verbose..error), each message goes to one target or
 * to each target of a list.
 */
public interface InternalLogger {
    void logTo(int level, LogTarget target, String message, Throwable throwable);

    void logAll(int level, List targets, String message, Throwable throwable);
}
