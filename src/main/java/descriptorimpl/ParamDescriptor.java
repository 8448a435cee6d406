package descriptorimpl;

import types.TypeRef;

/** A declaration with a type. */
public interface ParamDescriptor {
    TypeRef getType();
}
