package jk;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

/** Moshi (a final class), held and handed on under the name the code calls. */
public final class g0_2 {
    public final Moshi delegate;

    public g0_2(Moshi delegate) {
        this.delegate = delegate;
    }

    public <T> s_2<T> a(Class<T> type) {
        s_2<T> generated = generated(type);
        return generated != null ? generated : s_2.of(delegate.adapter(type));
    }

    public <T> s_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        if (type instanceof Class && annotations.isEmpty()) {
            s_2<T> generated = generated((Class<T>) type);
            if (generated != null) {
                return generated;
            }
        }
        JsonAdapter<T> adapter = delegate.adapter(type, annotations, fieldName);
        return s_2.of(adapter);
    }

    /**
     * Hands a Moshi the code's own generated adapters (those taking a g0_2), so that maps and
     * lists of such classes find them too; add it to a Moshi.Builder.
     */
    public static final JsonAdapter.Factory GENERATED = (type, annotations, moshi) ->
        type instanceof Class && annotations.isEmpty() ? new g0_2(moshi).generated((Class<?>) type) : null;

    /**
     * The code's own generated adapter of a @JsonClass(generateAdapter = true) class, which takes
     * this g0_2 (Moshi looks only for one taking a Moshi), null-safe; null when the class has none such.
     */
    private <T> s_2<T> generated(Class<T> type) {
        JsonClass jsonClass = type.getAnnotation(JsonClass.class);
        if (jsonClass == null || !jsonClass.generateAdapter()) {
            return null;
        }
        try {
            Class<?> adapterClass = Class.forName(Types.generatedJsonAdapterName(type.getName()), true, type.getClassLoader());
            Constructor<?> constructor = adapterClass.getDeclaredConstructor(g0_2.class);
            constructor.setAccessible(true);
            // null-safe, as Moshi hands on the generated adapters it finds itself
            return s_2.of(((s_2<T>) constructor.newInstance(this)).nullSafe());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build the adapter of " + type, e);
        }
    }
}
