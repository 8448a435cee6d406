package com.qualeren.keyboard.inputmethod.keyboard;

import java.util.Collections;
import java.util.List;

/**
 * A laid-out keyboard: its keys and its size in pixels.
 */
public final class Keyboard {
    public final KeyboardId id;
    public final List<Key> keys;
    public final int occupiedWidth;
    public final int occupiedHeight;
    /** The height the view is heading to; equal to occupiedHeight when no resize is pending. */
    public int targetHeight;

    public Keyboard(final KeyboardId id, final List<Key> keys, final int occupiedWidth, final int occupiedHeight) {
        this.id = id;
        this.keys = Collections.unmodifiableList(keys);
        this.occupiedWidth = occupiedWidth;
        this.occupiedHeight = occupiedHeight;
        this.targetHeight = occupiedHeight;
    }

    public Key getKey(final int x, final int y) {
        for (final Key key : keys) {
            if (key.isOnKey(x, y)) {
                return key;
            }
        }
        return null;
    }

    public Key getKeyByCode(final int code) {
        for (final Key key : keys) {
            if (key.mCode == code) {
                return key;
            }
        }
        return null;
    }
}
