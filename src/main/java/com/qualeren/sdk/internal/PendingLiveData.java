package com.qualeren.sdk.internal;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingLiveData extends r0_2 {

    /**
     * Becomes true when a value is set through j, and false again once an observer has taken it.
     */
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public final void d(f0_2 owner, s0_2 observer) {
        if (hasActiveObservers()) mq.a_2.i(new Object[0]);
        // The observer is wrapped so that it gets a value only while one is pending: each value
        // set through j reaches one observer once.
        super.d(owner, value -> {
            if (hasValue.compareAndSet(true, false)) {
                observer.b(value);
            }
        });
    }

    /** Posts [event] to the observers, from any thread. */
    public final void record(Object event) {
        h(event);
    }

    /** The same as record, as the routers' callers name it. */
    public final void emit(Object event) {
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
