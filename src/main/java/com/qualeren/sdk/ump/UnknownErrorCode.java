/*
 * Immutable FormError for any failure code not mapped to a more specific type; the raw code is
 * kept for equality, hash and text.
 */
package com.qualeren.sdk.ump;

public final class UnknownErrorCode
implements FormError {
    public final int code;

    /**
     * The unmapped code is stored unchanged, so a 7 becomes UnknownErrorCode(7) and prints as
     * UnknownError(code=7).
     */
    public UnknownErrorCode(int code) {
        this.code = code;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UnknownError(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownErrorCode)) {
            return false;
        }
        return this.code == ((UnknownErrorCode)object).code;
    }

    public int hashCode() {
        // The hash is the code, matching equals.
        return this.code;
    }
}
