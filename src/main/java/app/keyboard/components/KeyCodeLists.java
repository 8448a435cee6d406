/*
 * Holds two constant lists of integer key codes as shared static fields, one for Alt and one for
 * Shift.
 */
package app.keyboard.components;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class KeyCodeLists {
    public static final List ALT_KEY_CODES = ArraysKt.asList(new Integer[]{128, 144, 224});
    public static final List SHIFT_KEY_CODES = ArraysKt.asList(new Integer[]{208, 32});
}
