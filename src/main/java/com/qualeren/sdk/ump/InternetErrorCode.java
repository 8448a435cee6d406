/*
 * Immutable FormError for a network failure, holding one integer code that drives its equality,
 * hash and text.
 */
package com.qualeren.sdk.ump;

public final class InternetErrorCode
implements FormError {
    public final int code;

    public InternetErrorCode(int code) {
        this.code = code;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InternetError(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another InternetErrorCode with the same code is equal; the other error wrappers
        // never match, even with equal numbers.
        if (!(object instanceof InternetErrorCode)) {
            return false;
        }
        return this.code == ((InternetErrorCode)object).code;
    }

    public int hashCode() {
        // The code itself is the hash, so equal objects hash alike.
        return this.code;
    }
}
