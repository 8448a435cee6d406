package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A class literal: the class id and how many array levels wrap it. */
public final class ClassConst extends ConstValue {
    public final int arrayDimensions;

    public ClassConst(String classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return module.builtIns().typeNamed("KClass");
    }
}
