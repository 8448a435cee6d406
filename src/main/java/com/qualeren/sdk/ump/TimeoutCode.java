/*
 * Immutable FormError for a timeout, built from one integer code that sets its equality, hash and
 * printed text.
 */
package com.qualeren.sdk.ump;

public final class TimeoutCode
implements FormError {
    public final int code;

    public TimeoutCode(int code) {
        this.code = code;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Timeout(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another TimeoutCode can be equal, and only when the codes match exactly.
        if (!(object instanceof TimeoutCode)) {
            return false;
        }
        return this.code == ((TimeoutCode)object).code;
    }

    public int hashCode() {
        // The hash is the code, in line with equals.
        return this.code;
    }
}
