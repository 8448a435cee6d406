package collection;

import java.util.LinkedHashSet;

/** A set of values (e.g. the values a composition wrote during one pass), kept in insertion order. */
public class ValueSet extends LinkedHashSet<Object> {
}
