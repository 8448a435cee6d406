package descriptors;

import types.TypeRef;

/** A module as the annotation reader uses it: its built-in types and class look-up by id. */
public interface SocialHubState {
    BuiltIns builtIns();

    /** The class with this id, or null when the module has none. */
    ClassDecl findClass(String classId);

    /** The module's built-in types. */
    interface BuiltIns {
        TypeRef anyType();

        /** The element type of an array type. */
        TypeRef arrayElementType(TypeRef arrayType);

        /** A built-in type by its simple name, e.g. "Int", "String", "UByte", "KClass". */
        TypeRef typeNamed(String name);
    }
}
