package types;

import descriptors.ClassifierDecl;

/** A type as the annotation reader sees it: its constructor leads to its declaration. */
public interface TypeRef {
    Constructor typeConstructor();

    /** A type constructor: the class or type parameter the type is built from (may be null). */
    interface Constructor {
        ClassifierDecl declaration();
    }
}
