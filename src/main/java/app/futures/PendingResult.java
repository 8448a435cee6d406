package app.futures;

import java.util.concurrent.Future;

/** The pending outcome of a work run: true when the work should be run again. */
public interface PendingResult extends Future<Boolean> {
}
