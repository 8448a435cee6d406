package ol;

import java.util.ArrayDeque;

/** Kotlin's ArrayDeque (a final class), under the name the code calls; Java's ArrayDeque serves the same calls. */
public final class m_2<E> extends ArrayDeque<E> {
}
