package annotations;

import java.util.Map;

import descriptors.NoSource;
import types.TypeRef;

/** An annotation read from metadata: its type, its arguments by name and its source. */
public final class ResolvedAnnotation {
    public final TypeRef type;
    public final Map arguments;
    public final NoSource source;

    public ResolvedAnnotation(TypeRef type, Map arguments, NoSource source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
