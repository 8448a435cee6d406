package app.reflect;

/**
 * A Kotlin type as reflection holds it: typeProvider computes its Java type lazily (null when
 * there is none).
 */
public class TypeHolder {
    public final TypeProvider typeProvider;

    public TypeHolder(TypeProvider typeProvider) {
        this.typeProvider = typeProvider;
    }
}
