package app.theme2;

/**
 * Value object marking a theme operation that failed, keyed by theme id and carrying the exception
 * that caused it.
 */
public final class ErrorState extends SerializableKey {
    public final String id;
    public final Throwable exception;

    public ErrorState(String id, Throwable exception) {
        gg.h_2.i(id, "id");
        gg.h_2.i(exception, "exception");
        this.id = id;
        this.exception = exception;
    }

    @Override
    public final String getKey() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState error = (ErrorState) other;
        if (!gg.h_2.b(this.id, error.id)) {
            return false;
        }
        // Equality needs both the id and the exception to pass the same helper check that is used
        // for the id.
        return gg.h_2.b(this.exception, error.exception);
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        // Combined the same way as DownloadingState: the id hash times 31 plus the exception's
        // hash, so hashes of 10 and 7 give 317.
        return i + this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(id=" + this.id + ", exception=" + this.exception + ")";
    }
}
