/*
 * Holds an unsigned constant's bits in the signed Java type of the same width. Each constructor
 * records the matching unsigned type name, and typeIn resolves that name among the module's
 * built-in types.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** An unsigned constant (UByte, UShort, UInt, ULong), holding its bits in the signed type. */
public final class UnsignedConst extends ConstValue {
    private final String typeName;

    public UnsignedConst(byte value) {
        super(value);
        this.typeName = "UByte";
    }

    public UnsignedConst(short value) {
        super(value);
        this.typeName = "UShort";
    }

    public UnsignedConst(int value) {
        super(value);
        this.typeName = "UInt";
    }

    public UnsignedConst(long value) {
        super(value);
        this.typeName = "ULong";
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        // The lookup is by name, so typeName must match a built-in type's name.
        return module.builtIns().typeNamed(typeName);
    }
}
