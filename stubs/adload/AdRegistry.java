package adload;

import java.util.ArrayList;

/** Stand-in for the Nimbus SDK's list of installed request interceptors (Nimbus.requestInterceptors). */
public final class AdRegistry {
    public static final ArrayList entries = new ArrayList();

    private AdRegistry() {
    }
}
