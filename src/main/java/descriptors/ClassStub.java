package descriptors;

import java.util.List;

import names.ClassIdentifier;

/**
 * A placeholder descriptor for a class that could not be found (Kotlin reflection's mock class
 * descriptor): the class's id, the module it was looked up in and its type parameter counts.
 */
public final class ClassStub {
    public final ModuleInfo module;
    public final ClassIdentifier classId;
    public final List typeParametersCount;

    public ClassStub(ModuleInfo module, ClassIdentifier classId, List typeParametersCount) {
        this.module = module;
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
