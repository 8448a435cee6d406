/*
 * Lets callers add and remove keyboard lifecycle listeners after rejecting null, writing straight
 * into ime.lifecycleEventListeners, the collection that the stop and detach notifiers iterate.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

import app.util.Checks;

public final class LifecycleListenerRegistry implements keyboard.KeyboardLifecycleOwner {
    public final MochaIME ime;

    public LifecycleListenerRegistry(MochaIME ime) {
        this.ime = ime;
    }

    public final void addLifecycleListener(LifecycleListener listener) {
        Checks.checkParameterNotNull(listener, "listener");
        this.ime.lifecycleEventListeners.add(listener);
    }

    public final void removeLifecycleListener(LifecycleListener listener) {
        Checks.checkParameterNotNull(listener, "listener");
        this.ime.lifecycleEventListeners.remove(listener);
    }
}
