/*
 * The error part of the chat screen state: whether the last query failed, and an Unavailability
 * value that is null when there is none. Equality covers both fields. unavailability is compared
 * with != and so by reference.
 */
package app.chat.controller;

public final class ErrorState {
    public final boolean lastQueryFailed;

    public final Unavailability unavailability;

    public ErrorState(final boolean lastQueryFailed, final Unavailability unavailability) {
        this.lastQueryFailed = lastQueryFailed;
        this.unavailability = unavailability;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            if (this.lastQueryFailed != ((ErrorState) other).lastQueryFailed) {
                return false;
            } else if (this.unavailability != ((ErrorState) other).unavailability) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        final int result0 = this.lastQueryFailed ? 1231 : 1237;
        final int result1 = result0 * 31;
        final Unavailability handler = this.unavailability;
        // A null unavailability adds nothing to the hash, so lastQueryFailed true with no
        // unavailability gives 1231 * 31 = 38161.
        if (handler == null) {
            return result1;
        } else {
            final int result2 = handler.hashCode();
            return result1 + result2;
        }
    }

    @Override
    public final String toString() {
        return "ErrorState(lastQueryFailed=" + this.lastQueryFailed + ", unavailability=" + this.unavailability + ")";
    }
}
