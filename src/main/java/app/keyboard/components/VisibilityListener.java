/*
 * Single-method callback that receives a visibility flag.
 */
package app.keyboard.components;

public interface VisibilityListener {
    void setVisible(boolean visible);
}
