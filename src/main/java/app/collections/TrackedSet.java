package app.collections;

import java.util.LinkedHashSet;

/** An insertion-ordered set that collects the objects seen during one pass. */
public final class TrackedSet<E> extends LinkedHashSet<E> {
}
