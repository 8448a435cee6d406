package com.google.firebase.messaging;

/** Stand-in for Firebase Messaging's listener bound to the state object it reports to. */
public final class l_2 {
    public final Object state;

    public l_2(Object state) {
        this.state = state;
    }
}
