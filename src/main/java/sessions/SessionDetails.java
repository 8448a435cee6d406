/*
 * Value type wrapping a session id. equals and hashCode use only the id, so two instances with the
 * same id act as the same map key.
 */
package sessions;

import app.util.h_2;

import text.SqlBuilders;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        h_2.i(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    /**
     * The same instance is equal straight away; otherwise only another SessionDetails whose id
     * compares equal matches.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionDetails) {
                SessionDetails details = (SessionDetails) other;
                if (h_2.b(this.sessionId, details.sessionId)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return SqlBuilders.append(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
