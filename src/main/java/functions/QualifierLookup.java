package functions;

import kotlin.jvm.functions.Function1;

/** Gives the type qualifiers (a JavaTypeQualifiers) for a type position, by its index. */
public interface QualifierLookup extends Function1<Integer, Object> {
}
