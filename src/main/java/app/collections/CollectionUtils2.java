package app.collections;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/** Array, iterable and file helpers the code calls in their shrunk form; they hand on to kotlin's functions. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Object first(Object[] array) {
        return ArraysKt.first(array);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean containsString(String[] array, String element) {
        return ArraysKt.contains(array, element);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** The array seen as a collection (backed by the array). */
    public static Collection asCollection(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * joinToString with its defaults: a null separator is ", ", a null prefix or postfix is
     * empty, a null transform uses each element's string form. The mask is kept for the callers.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array,
                separator != null ? separator : ", ",
                prefix != null ? prefix : "",
                postfix != null ? postfix : "",
                -1, "...", transform);
    }

    /** The size when iterable is a collection, otherwise defaultSize. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** The first n elements. */
    public static List take(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** Deletes file, and a directory with all it holds; true when everything went. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
