/*
 * Holds a char constant whose type is the module's built-in type named Char.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A Char constant. */
public final class CharConst extends ConstValue {
    public CharConst(char value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("Char");
    }
}
