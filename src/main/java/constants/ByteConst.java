/*
 * Holds a byte constant whose type is the module's built-in type named Byte.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A Byte constant. */
public final class ByteConst extends ConstValue {
    public ByteConst(byte value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("Byte");
    }
}
