package mh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Moshi;

/** Moshi, handing on to the Moshi instance it wraps. */
public final class h0_2 {
    public final Moshi a;

    public h0_2(Moshi moshi) {
        this.a = moshi;
    }

    /** Moshi.adapter(type, annotations, fieldName). */
    public <T> s_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return s_2.a(a.adapter(type, annotations, fieldName));
    }
}
