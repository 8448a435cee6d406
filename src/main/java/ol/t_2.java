package ol;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's CollectionsKt, under the name the code calls. */
public final class t_2 {
    private t_2() {
    }

    /** asSequence. */
    public static <T> Sequence<T> O1(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    /** contains: whether element is in iterable. */
    public static <T> boolean Q1(T element, Iterable<? extends T> iterable) {
        return CollectionsKt.contains((Iterable<T>) iterable, element);
    }

    /** distinct. */
    public static <T> List<T> R1(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct((Iterable<T>) iterable);
    }

    /** first: throws on an empty list. */
    public static <T> T X1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static <T> T Z1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull. */
    public static <T> T g2(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** single: the only element, throwing when there are none or several. */
    public static <T> T o2(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * joinToString with its defaults filled in by mask: bit 1 separator (", "), 2 prefix (""),
     * 4 postfix (""), 32 transform (none).
     */
    public static <T> String d2(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** plus: the first elements, then the second. */
    public static <T> List<T> k2(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus((Iterable<T>) first, (Iterable<T>) second);
    }

    /** plus: the collection's elements followed by element (the chats add their newest message last). */
    public static <T> List<T> m2(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus((Collection<T>) collection, element);
    }

    /** sortedWith. */
    public static <T> List<T> s2(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take: the first n elements. */
    public static <T> List<T> t2(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList. */
    public static <T> List<T> y2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList. */
    public static <T> List<T> z2(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toSet. */
    public static <T> Set<T> C2(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
