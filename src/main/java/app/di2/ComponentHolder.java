/*
 * Static, mutable slot for the shared MochaSdkComponent; it stays null until something assigns it.
 */
package app.di2;

public final class ComponentHolder {
    public static MochaSdkComponent component;
}
