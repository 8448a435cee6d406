package com.qualeren.keyboard.inputmethod.keyboard;

/**
 * Key codes of the function keys. Character keys send their code point.
 */
public final class Constants {
    public static final int CODE_SHIFT = -1;
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    public static final int CODE_DELETE = -5;
    /** Opens the vibes emoji screen (MochaIME). */
    public static final int CODE_EMOJI = -11;
    /** Closes the screen shown over the keyboard (MochaIME). */
    public static final int CODE_CLOSE_SCREEN = -14;
    public static final int CODE_ENTER = '\n';
    public static final int CODE_SPACE = ' ';

    private Constants() {
    }
}
