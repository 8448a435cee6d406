package builtins;

import descriptors.ClassDecl;
import naming.Identifier;

/** Checks against built-in classes. */
public final class BuiltinChecks {
    /** The special name given to declarations without one. */
    public static final Identifier reservedName = new Identifier("<no name provided>");

    private BuiltinChecks() {
    }

    /** True when the declaration is the built-in class with this fully qualified name. */
    public static boolean isClass(ClassDecl declaration, String fqName) {
        return fqName.equals(declaration.fqName());
    }
}
