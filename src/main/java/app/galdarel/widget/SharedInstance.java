/*
 * Singleton DismissSignal; the fullscreen ad callback finishes its activity only on this exact
 * instance.
 */
package app.galdarel.widget;

public final class SharedInstance implements DismissSignal {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
