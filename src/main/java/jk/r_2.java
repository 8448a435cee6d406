/*
 * Lets a factory written against g0_2 serve as a Moshi JsonAdapter.Factory: Moshi calls create,
 * which hands a its arguments with the Moshi wrapped.
 */
package jk;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Moshi's JsonAdapter.Factory, handed a g0_2 in place of Moshi. */
public interface r_2 extends JsonAdapter.Factory {
    s_2 a(Type type, Set set, g0_2 moshi);

    @Override
    default JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // A fresh g0_2 wraps each call's Moshi; it holds only that Moshi.
        return a(type, annotations, new g0_2(moshi));
    }
}
