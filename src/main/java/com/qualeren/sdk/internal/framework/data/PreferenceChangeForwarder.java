/*
 * Relays SharedPreferences change events to the owner's listeners, calling accept with the changed
 * key on each StringCallback in iteration order.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ClientPreferences owner;

    public PreferenceChangeForwarder(ClientPreferences clientPreferences) {
        this.owner = clientPreferences;
    }

    @Override  // android.content.SharedPreferences$OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ClientPreferences owner = this.owner;
        gg.h_2.i(owner, "this$0");
        // The platform can report a null key, for example after clear() on newer Android versions;
        // such events are dropped rather than forwarded.
        if (key != null) {
            Iterator iterator = owner.listeners.iterator();
            while (iterator.hasNext()) {
                ((StringCallback)iterator.next()).accept(key);
            }
        }
    }
}
