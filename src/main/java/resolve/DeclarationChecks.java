package resolve;

import descriptors.ClassDecl;

/** Checks on class declarations. */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** True when the declaration is of the given class kind (e.g. ClassDecl.KIND_ANNOTATION). */
    public static boolean hasKind(ClassDecl declaration, int kind) {
        return declaration.kind() == kind;
    }
}
