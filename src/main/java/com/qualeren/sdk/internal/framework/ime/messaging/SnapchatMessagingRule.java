/*
 * Matches Snapchat editors: beyond the package-name test, it needs input class 1, IME action 4 and
 * the 131072 flag clear.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import app.util.h_2;

public final class SnapchatMessagingRule implements MessagingAppRule {
    @Override
    public final boolean matches(int imeOptions, int inputType, String packageName) {
        return h_2.b(packageName, "com.snapchat.android") && (inputType & 15) == 1 && (imeOptions & 255) == 4 && (inputType & 131072) == 0;
    }
}
