package com.qualeren.sdk.internal.framework.ime.messaging;

/**
 * One messaging app's test for a text field: true when the editor (by IME options, input type and
 * package name) is that app's message field.
 */
public interface MessagingAppRule {
    boolean matches(int imeOptions, int inputType, String packageName);
}
