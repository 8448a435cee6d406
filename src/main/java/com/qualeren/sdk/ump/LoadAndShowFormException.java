/*
 * Checked exception that carries a message and a FormError for a failed load-and-show of the
 * consent form. Equality, hash and text come only from those two fields, so the cause and the
 * stack trace are ignored. A maintainer adding a field must update all three methods together.
 */
package com.qualeren.sdk.ump;

public final class LoadAndShowFormException
extends FormException {
    public final FormError error;
    public final String message;

    public LoadAndShowFormException(String message, FormError formError) {
        super(message);
        this.message = message;
        this.error = formError;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadAndShowFormException)) {
            return false;
        }
        // Two exceptions are equal only when both the message and the error match; the cause and
        // the stack trace play no part.
        if (!gg.h_2.b(this.message, ((LoadAndShowFormException)object).message)) {
            return false;
        }
        if (!gg.h_2.b(this.error, ((LoadAndShowFormException)object).error)) {
            return false;
        }
        return true;
    }

    @Override
    public String getMessage() {
        // Returns the stored field, which holds the same text that was passed to the superclass.
        return this.message;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination, for example message hash h with TimeoutCode(4)
        // gives h*31+4.
        return this.message.hashCode() * 31 + this.error.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadAndShowFormException(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
