package errortypes;

import descriptors.ClassDecl;

/** Checks for declarations that stand for unresolved classes. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static boolean isError(ClassDecl declaration) {
        return declaration == null || declaration.isError();
    }
}
