package com.qualeren.keyboard.inputmethod.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is kept visible so that tests can call it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UsedForTesting {
}
