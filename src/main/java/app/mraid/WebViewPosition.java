/*
 * Immutable dp rectangle with width, height and a left/top offset, compared by value. The four-int
 * constructor serves code that measures views directly. The five-argument constructor adds a seen
 * mask and rejects input that lacks any of its four bits.
 */
package app.mraid;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WebViewPosition {

    public static final WebViewPositionCompanion Companion = new WebViewPositionCompanion();

    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public WebViewPosition(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebViewPosition)) return false;
        WebViewPosition other = (WebViewPosition) o;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (this.x != other.x) return false;
        if (this.y != other.y) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold with a multiplier of 31; for example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4
        // = 31810, and larger values wrap on int overflow.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public final String toString() {
        // Prints as Position(width=.., height=.., x=.., y=..), using that name rather than the
        // class name.
        StringBuilder sb = new StringBuilder("Position(width=");
        sb.append(width).append(", height=").append(height);
        sb.append(", x=").append(x).append(", y=").append(y);
        sb.append(')');
        return sb.toString();
    }

    public WebViewPosition(int seen, int width, int height, int x, int y) {
        // all four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, WebViewPositionSerializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
