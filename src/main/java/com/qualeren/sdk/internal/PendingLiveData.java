package com.qualeren.sdk.internal;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingLiveData extends r0_2 {

    /**
     * Becomes true on the first value set through j and is never cleared here.
     */
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public final void d(f0_2 owner, s0_2 observer) {
        if (hasActiveObservers()) mq.a_2.i(new Object[0]);
        // The observer is wrapped together with this instance before it is registered with the
        // owner.
        super.d(owner, new com.calsara.keyboard.features.mainApp.themes.themes.d_2(3, new y.u_2(27, this, observer)));
    }

    /** Posts [event] to the observers, from any thread. */
    public final void record(Object event) {
        h(event);
    }

    /** The same as record: posts [event] to the observers, from any thread. */
    public final void post(Object event) {
        h(event);
    }

    @Override
    public final void j(Object value) {
        hasValue.set(true);
        super.j(value);
    }
}
