package com.qualeren.sdk.ump;

/**
 * A consent-form failure; each implementation carries the form's error code.
 */
public interface FormError {
}
