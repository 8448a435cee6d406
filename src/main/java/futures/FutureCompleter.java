package futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Completes a SafeFuture once; attempted records that an outcome was offered, and the references
 * are dropped once the future accepted it.
 */
public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();
    public boolean attempted;

    public FutureCompleter(SafeFuture future, Object tag) {
        this.future = future;
        this.tag = tag;
    }
}
