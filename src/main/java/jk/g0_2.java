package jk;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Moshi (a final class), held and handed on under the name the code calls. */
public final class g0_2 {
    public final Moshi delegate;

    public g0_2(Moshi delegate) {
        this.delegate = delegate;
    }

    public <T> s_2<T> a(Class<T> type) {
        return s_2.of(delegate.adapter(type));
    }

    public <T> s_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        JsonAdapter<T> adapter = delegate.adapter(type, annotations, fieldName);
        return s_2.of(adapter);
    }
}
