/*
 * Holds four shared ScopeKey constants, made once at class load, that AppGraph passes to several
 * of its factories.
 */
package app.di;

import scope.ScopeKey;

public abstract class ScopeKeys {
    public static final ScopeKey firstKey = new ScopeKey(25);
    public static final ScopeKey secondKey = new ScopeKey(26);
    public static final ScopeKey thirdKey = new ScopeKey(27);
    public static final ScopeKey fourthKey = new ScopeKey(28);
}
