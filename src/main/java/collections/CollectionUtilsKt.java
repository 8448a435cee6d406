package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexingIterable;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Collection helpers the code calls in their shrunk form; each hands on to kotlin's collection functions. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    public static Object singleOrNull(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Whether iterable holds element. */
    public static boolean contains(Object element, Iterable iterable) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList toMutableList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** The elements of first followed by those of second. */
    public static List plus(Iterable first, Collection second) {
        return CollectionsKt.plus(first, (Iterable) second);
    }

    /** A copy of collection with element added at the end (a set stays a set). */
    public static Collection combine(Object element, Collection collection) {
        Collection result = collection instanceof Set ? new LinkedHashSet(collection) : new ArrayList(collection);
        result.add(element);
        return result;
    }

    /** The elements sorted by comparator, which compares the selected keys. */
    public static List sortedBy(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** The last n elements. */
    public static List takeLast(int n, Iterable iterable) {
        List list = iterable instanceof List ? (List) iterable : CollectionsKt.toList(iterable);
        return CollectionsKt.takeLast(list, n);
    }

    public static IndexingIterable withIndex(Iterable iterable) {
        return (IndexingIterable) CollectionsKt.withIndex(iterable);
    }

    /** Pairs of elements at the same index, as many as the shorter side has. */
    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /**
     * joinToString with its defaults: a null separator is ", ", a null prefix or postfix is
     * empty, a null transform uses each element's string form. The mask is kept for the callers.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    /** The same as joinToString. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** Appends the joined elements to buffer and returns it; nulls take joinToString's defaults. */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer,
                separator != null ? separator : ", ",
                prefix != null ? prefix : "",
                postfix != null ? postfix : "",
                -1, "...", transform);
    }
}
