/*
 * A single stateless INSTANCE is shared because the formatter keeps no state. invoke casts its
 * argument to a Map.Entry and joins the key and the value text with "=". valueToString tests the
 * eight primitive array types before Object[], since a primitive array is never an Object[].
 */
package annotationtext;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Renders one argument of an annotation for its toString: "name=value", with array values shown
 * by their contents (for example "ids=[1, 2]").
 */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    private EntryFormatter() {
    }

    @Override
    public CharSequence invoke(Object entry) {
        // Any argument that is not a Map.Entry throws ClassCastException here.
        Map.Entry argument = (Map.Entry) entry;
        return argument.getKey() + "=" + valueToString(argument.getValue());
    }

    private static String valueToString(Object value) {
        if (value instanceof boolean[]) return Arrays.toString((boolean[]) value);
        if (value instanceof char[]) return Arrays.toString((char[]) value);
        if (value instanceof byte[]) return Arrays.toString((byte[]) value);
        if (value instanceof short[]) return Arrays.toString((short[]) value);
        if (value instanceof int[]) return Arrays.toString((int[]) value);
        if (value instanceof float[]) return Arrays.toString((float[]) value);
        if (value instanceof long[]) return Arrays.toString((long[]) value);
        if (value instanceof double[]) return Arrays.toString((double[]) value);
        if (value instanceof Object[]) return Arrays.toString((Object[]) value);
        // Non-arrays and null go through String.valueOf, so a null value prints as "name=null".
        return String.valueOf(value);
    }
}
