package com.qualeren.keyboard.inputmethod.keyboard;

/**
 * What the keyboard view reports: presses, releases and the code of each key typed.
 */
public interface KeyboardActionListener {
    void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer);

    void onReleaseKey(int primaryCode, boolean withSliding);

    void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);
}
