/*
 * Weak reference that leaves its referent free to be collected; it adds nothing else.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class WeakScreenRef extends WeakReference<Object> {
    public WeakScreenRef(Object screen) {
        super(screen);
    }
}
