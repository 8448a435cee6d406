package constants;

import java.util.List;

import types.TypeRef;

/** An array value whose type is known up front (the expected type of the argument). */
public final class TypedArrayConst extends ArrayConst {
    public TypedArrayConst(List elements, TypeRef type) {
        super(elements, type);
    }
}
