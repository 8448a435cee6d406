/*
 * Abstract checked exception base for consent form failures; each constructor passes its message
 * and cause straight to Exception.
 */
package com.qualeren.sdk.ump;

public abstract class FormException
extends Exception {
    public FormException(String message) {
        super(message);
    }

    public FormException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public FormException(Throwable throwable) {
        super(throwable);
    }
}
