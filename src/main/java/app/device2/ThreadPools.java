package app.device2;

import app.keys.KeyFactory;

/**
 * Two of the SDK graph's module bindings: computePool gives the process lifecycle follower the
 * analytics take (app.device2.InfoItemData), requestPool a growing executor for requests.
 */
public final class ThreadPools {
    private ThreadPools() {}

    public static final KeyFactory computePool = new KeyFactory(30);
    public static final KeyFactory requestPool = new KeyFactory(31);
}
