/*
 * Value type pairing a PageMutex with an optional Subscriber. equals and hashCode both cover these
 * two fields.
 */
package sessions;

import crash.Subscriber;

import app.util.h_2;

import sync.PageJob;
import sync.PageMutex;

public final class Dependency {
    public final PageMutex mutex;
    /**
     * Mutable yet part of equals and hashCode, so changing it while the object is in a hash set or
     * used as a map key makes it unfindable.
     */
    public Subscriber subscriber;

    public Dependency(PageJob job) {
        this.mutex = job;
        this.subscriber = null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency dependency = (Dependency) other;
                if (h_2.b(this.mutex, dependency.mutex)) {
                    if (h_2.b(this.subscriber, dependency.subscriber)) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.mutex.hashCode();
        Subscriber current = this.subscriber;
        // A null subscriber counts as 0. For example, a mutex hash of 7 gives 217 alone, or 217 +
        // s with a subscriber hash of s.
        return current != null ? ((result * 31) + current.hashCode()) : result * 31;
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
