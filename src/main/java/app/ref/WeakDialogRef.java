/*
 * Weak reference that does not keep its referent reachable; it adds no behaviour.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class WeakDialogRef extends WeakReference<Object> {
    public WeakDialogRef(Object dialog) {
        super(dialog);
    }
}
