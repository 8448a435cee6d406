package no;

/** Kotlin's DropTakeSequence: a sequence that can take its first items directly. */
public interface c_2<T> extends k_2<T> {

    /** take(count). */
    k_2<T> a(int count);
}
