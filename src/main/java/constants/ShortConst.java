/*
 * Holds a short constant whose type is the module's built-in type named Short.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A Short constant. */
public final class ShortConst extends ConstValue {
    public ShortConst(short value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("Short");
    }
}
