package ads;

import java.util.ArrayList;

/** Stand-in for the Nimbus SDK's list of installed ad interceptors (the extensions told of each ad). */
public final class Interceptors {
    public static final ArrayList registered = new ArrayList();

    private Interceptors() {
    }
}
