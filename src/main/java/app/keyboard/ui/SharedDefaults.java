/*
 * Exposes one static ci.d_2 instance, created once at class initialization with the argument 23.
 */
package app.keyboard.ui;

public abstract class SharedDefaults {
    public static final ci.d_2 defaultInstance = new ci.d_2(23);
}
