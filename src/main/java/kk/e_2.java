/*
 * Exposes Moshi's internal Util constants and its unexpected-null error under short names, with an
 * overload that unwraps a jk.v_2 to its reader.
 */
package kk;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

/** Moshi's internal Util, under the name the code calls. */
public final class e_2 {
    public static final Set<Annotation> a = Util.NO_ANNOTATIONS;
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private e_2() {
    }

    public static JsonDataException l(String propertyName, String jsonName, JsonReader reader) {
        // The exception is returned, not thrown, so callers write throw l(...).
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException l(String propertyName, String jsonName, jk.v_2 reader) {
        return l(propertyName, jsonName, reader.reader);
    }
}
