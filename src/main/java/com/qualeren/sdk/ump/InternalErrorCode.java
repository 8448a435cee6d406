/*
 * Immutable FormError that wraps one integer code; equality, hash and text are all derived from
 * that single code.
 */
package com.qualeren.sdk.ump;

public final class InternalErrorCode
implements FormError {
    public final int code;

    public InternalErrorCode(int code) {
        this.code = code;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InternalError(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so only another InternalErrorCode can match; an InternetErrorCode
        // with the same number is not equal.
        if (!(object instanceof InternalErrorCode)) {
            return false;
        }
        return this.code == ((InternalErrorCode)object).code;
    }

    public int hashCode() {
        // Returning the code keeps the hash consistent with equals.
        return this.code;
    }
}
