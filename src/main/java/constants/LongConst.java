/*
 * Holds a long constant whose type is the module's built-in type named Long.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A Long constant. */
public final class LongConst extends ConstValue {
    public LongConst(long value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("Long");
    }
}
