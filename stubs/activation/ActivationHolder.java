package activation;

import sdkinit.AdDialog;

/** Stand-in for the Open Measurement SDK's process-wide activation state (Omid's shared instance). */
public final class ActivationHolder {
    public static final AdDialog state = new AdDialog();

    private ActivationHolder() {
    }
}
