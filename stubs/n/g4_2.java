package n;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for two Firebase pieces under one name: the ComponentContainer (b hands out the
 * instance registered for a qualified component type, null when none is) and the builder of a
 * persisted installation entry (fields a, c to g, status through k, built by g).
 */
public class g4_2 {
    private final Map<Object, Object> instances = new HashMap<>();

    /** Registers instance under key (a dd.u_2). */
    public final void put(Object key, Object instance) {
        instances.put(key, instance);
    }

    public Object b(dd.u_2 key) {
        return instances.get(key);
    }

    public String a;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;
    private ce.c_2 status;

    /** Sets the registration status. */
    public final g4_2 k(ce.c_2 registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = registrationStatus;
        return this;
    }

    /** Builds the persisted installation entry; the status is required. */
    public final ce.a_2 g() {
        if (status == null) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new ce.a_2(a, status, c, d, e, f, g);
    }
}
