package descriptors;

import java.util.Collection;

import types.TypeRef;

/** A class declaration: its constructors, its type, its kind and fully qualified name. */
public interface ClassDecl extends ClassifierDecl {
    /** The annotation class kind (ClassKind ANNOTATION_CLASS). */
    int KIND_ANNOTATION = 5;

    Collection constructors();

    TypeRef defaultType();

    int kind();

    String fqName();

    /** True for the stand-in of a class that could not be resolved. */
    boolean isError();
}
