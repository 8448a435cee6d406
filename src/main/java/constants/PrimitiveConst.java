/*
 * Holds a Float, Double or Boolean constant. The constructor overload, chosen by the argument's
 * static type, records the built-in type name that typeIn looks up. For example, new
 * PrimitiveConst(1.5) resolves as Double.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A Float, Double or Boolean constant. */
public final class PrimitiveConst extends ConstValue {
    private final String typeName;

    public PrimitiveConst(float value) {
        super(value);
        this.typeName = "Float";
    }

    public PrimitiveConst(double value) {
        super(value);
        this.typeName = "Double";
    }

    public PrimitiveConst(boolean value) {
        super(value);
        this.typeName = "Boolean";
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed(typeName);
    }
}
