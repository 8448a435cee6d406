package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A value that could not be read; value is the message saying why. */
public final class ErrorConst extends ConstValue {
    public ErrorConst(String message) {
        super(message);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("<ERROR: " + value + ">");
    }
}
