/*
 * Immutable FormError for an operation refused in its current state; its one integer code decides
 * equality, hash and text.
 */
package com.qualeren.sdk.ump;

public final class InvalidOperationCode
implements FormError {
    public final int code;

    public InvalidOperationCode(int code) {
        this.code = code;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InvalidOperation(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Since the class is final, the instanceof check admits only this exact type, so wrappers
        // of other kinds never compare equal.
        if (!(object instanceof InvalidOperationCode)) {
            return false;
        }
        return this.code == ((InvalidOperationCode)object).code;
    }

    public int hashCode() {
        // The hash is simply the code, matching equals.
        return this.code;
    }
}
