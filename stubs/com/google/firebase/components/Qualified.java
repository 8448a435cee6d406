// Stand-in for Firebase's com.google.firebase.components.Qualified, which no registry here serves.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

/** A component type together with the qualifier annotation that tells same-typed components apart. */
public final class Qualified<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        return new Qualified<>(qualifier, type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Qualified)) {
            return false;
        }
        Qualified<?> that = (Qualified<?>) other;
        return qualifier.equals(that.qualifier) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
