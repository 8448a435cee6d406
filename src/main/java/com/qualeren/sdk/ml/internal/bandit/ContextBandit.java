/*
 * Accepts a bandit directory path, hands it to h_2.i with its name, and keeps no state.
 */
package com.qualeren.sdk.ml.internal.bandit;

import app.util.h_2;

public final class ContextBandit {
    public ContextBandit(String banditDirectory) {
        h_2.i(banditDirectory, "banditDirectory");
    }

}
