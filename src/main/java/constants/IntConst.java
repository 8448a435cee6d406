/*
 * Holds an int constant whose type is the module's built-in type named Int.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** An Int constant. */
public final class IntConst extends ConstValue {
    public IntConst(int value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("Int");
    }
}
