/*
 * Reacts to network connectivity changes for the IME: whether a network becomes available or is
 * lost, it posts the same task, built from the IME, to the IME's handler with a one-second delay,
 * and then lets the superclass handle the event.
 */
package app.keyboard.components;

import android.net.ConnectivityManager;
import android.net.Network;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.latin.LatinIME;

import app.util.Checks;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_STATE = 0;

    public final MochaIME ime;

    public NetworkStateCallback(MochaIME ime) {
        this.ime = ime;
    }

    @Override
    public final void onAvailable(Network network) {
        Checks.checkParameterNotNull(network, "network");
        LatinIME latinIme = this.ime;
        // 1000L is the delay in milliseconds before the task runs on the handler's thread.
        latinIme.mHandler.postDelayed(new com.google.firebase.messaging.h0_2(latinIme, 2), 1000L);
        super.onAvailable(network);
    }

    @Override
    public final void onLost(Network network) {
        Checks.checkParameterNotNull(network, "network");
        LatinIME latinIme = this.ime;
        latinIme.mHandler.postDelayed(new com.google.firebase.messaging.h0_2(latinIme, 2), 1000L);
        super.onLost(network);
    }
}
