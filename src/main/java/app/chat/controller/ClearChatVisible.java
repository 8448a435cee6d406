/*
 * Clear-chat button state for a shown button that carries an enabled flag. Equality and hash
 * depend only on enabled, so two instances with the same flag count as equal when ChatScreenState
 * compares snapshots.
 */
package app.chat.controller;

public final class ClearChatVisible implements ClearChatButtonState {

    public final boolean enabled;

    public ClearChatVisible(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClearChatVisible)) {
            return false;
        } else {
            if (this.enabled != ((ClearChatVisible) other).enabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values: 1231 for true and 1237 for false.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Visible(enabled=" + this.enabled + ")";
    }
}
