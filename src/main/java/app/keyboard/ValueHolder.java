/*
 * A StateSource whose held value can be read and replaced.
 */
package app.keyboard;

import app.keyboard.components.StateSource;

public interface ValueHolder extends StateSource {
    Object getValue();

    void setValue(Object value);
}
