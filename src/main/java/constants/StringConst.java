/*
 * Holds a string constant whose type is the module's built-in type named String.
 */
package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A String constant. */
public final class StringConst extends ConstValue {
    public StringConst(String value) {
        super(value);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("String");
    }
}
