package futures;

import androidx.concurrent.futures.ResolvableFuture;

/** The future handed to callers; delegate is completed by the matching FutureCompleter. */
public final class SafeFuture<T> {
    public final ResolvableFuture<T> delegate = ResolvableFuture.create();
}
