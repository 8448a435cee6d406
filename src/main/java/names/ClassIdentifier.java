package names;

/**
 * A class id (Kotlin reflection's ClassId): the package and the class name relative to it
 * ("Outer.Inner"), and whether the class is local. Equal ids name the same class.
 */
public final class ClassIdentifier {
    public final String packageFqName;
    public final String relativeClassName;
    public final boolean isLocal;

    public ClassIdentifier(String packageFqName, String relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    /** The outer class's id, or null for a top-level class. */
    public ClassIdentifier getOuterClassId() {
        int dot = relativeClassName.lastIndexOf('.');
        return dot < 0 ? null : new ClassIdentifier(packageFqName, relativeClassName.substring(0, dot), isLocal);
    }

    /** "package/Outer.Inner", the form used in metadata. */
    public String asString() {
        String name = packageFqName.isEmpty() ? relativeClassName : packageFqName.replace('.', '/') + "/" + relativeClassName;
        return isLocal ? "`" + name + "`" : name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier id = (ClassIdentifier) other;
        return id.isLocal == isLocal && id.packageFqName.equals(packageFqName) && id.relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + Boolean.hashCode(isLocal);
    }

    @Override
    public String toString() {
        return asString();
    }
}
