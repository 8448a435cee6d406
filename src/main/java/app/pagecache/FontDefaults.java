/*
 * Holds the shared local key defaultFont, created with EmptyObserverFactory as its factory.
 */
package app.pagecache;

import modifierlocal.LocalKey;

public abstract class FontDefaults {
    public static final LocalKey defaultFont;

    static {
        EmptyObserverFactory factory = EmptyObserverFactory.INSTANCE;
        defaultFont = new LocalKey(factory);
    }
}
