/*
 * Contract for an on/off flag that callers can both read and set.
 */
package app.scope;

public interface ToggleState {
    boolean isActive();

    void setActive(boolean active);
}
