/*
 * Tells whether an editor looks like a generic messaging field from its IME options and input type
 * alone, ignoring the package name; matches needs an allowed IME action, input class 1, the 131072
 * flag and an allowed variation all at once.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class GenericMessagingRule implements MessagingAppRule {
    public static final List<Integer> ALLOWED_VARIATIONS;
    public static final List<Integer> ALLOWED_IME_ACTIONS;

    @Override
    public final boolean matches(int imeOptions, int inputType, String packageName) {
        // 255 masks the IME action, 15 the input class, 4080 the input variation
        boolean matching_ime_action = ALLOWED_IME_ACTIONS.contains(Integer.valueOf(imeOptions & 255));
        boolean single_line = (inputType & 15) == 1;
        boolean multi_line = (inputType & 131072) != 0;
        boolean allowed_variation = ALLOWED_VARIATIONS.contains(Integer.valueOf(inputType & 4080));
        // Example: inputType 131073 has class 1, the 131072 bit set and variation 0, so with
        // imeOptions 4 the result is true.
        return matching_ime_action && single_line && multi_line && allowed_variation;
    }

    static {
        Integer[] variations = {0, 80, 64};
        ALLOWED_VARIATIONS = ArraysKt.asList(variations);

        Integer[] imeActions = {4, 5, 6};
        ALLOWED_IME_ACTIONS = ArraysKt.asList(imeActions);
    }
}
