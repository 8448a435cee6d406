package wi;

import com.qualeren.sdk.internal.framework.database.MultiHolder;

/** Caches the holder the activation notifier is provided from, created on first use. */
public final class ActivationHolder {
    public static MultiHolder instance;

    private ActivationHolder() {
    }
}
