package no;

import kotlin.sequences.Sequence;

/** Kotlin's Sequence, under the name the code calls. */
public interface k_2<T> extends Sequence<T> {
}
