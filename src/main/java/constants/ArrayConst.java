package constants;

import java.util.List;

import descriptors.SocialHubState;
import types.TypeRef;

/** An array value: value is the list of element constants. */
public class ArrayConst extends ConstValue {
    private final TypeRef type;

    public ArrayConst(List elements, TypeRef type) {
        super(elements);
        this.type = type;
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return type;
    }
}
