/*
 * A single shared no-argument function; each call returns null, so this default supplies no
 * callback at all.
 */
package app.pagecache;

import kotlin.jvm.functions.Function0;

/** Default for FontDefaults.defaultFont: no placement callback. */
public final class EmptyObserverFactory implements Function0<Object> {
    public static final EmptyObserverFactory INSTANCE = new EmptyObserverFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
