/*
 * Wraps a MochaIME instance as a KeysHandler and exposes it through the public ime field.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

public final class ImeHolder implements KeysHandler {
    public final MochaIME ime;

    public ImeHolder(MochaIME mochaIME) {
        this.ime = mochaIME;
    }
}
