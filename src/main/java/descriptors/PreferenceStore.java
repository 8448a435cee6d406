package descriptors;

import java.util.List;
import java.util.Objects;

import names.ClassIdentifier;

/** A lookup of a class that is not found: its id and the type parameter counts of it and its outer classes. */
public final class PreferenceStore {
    public final ClassIdentifier classId;
    public final List typeParametersCount;

    public PreferenceStore(ClassIdentifier classId, List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PreferenceStore)) {
            return false;
        }
        PreferenceStore that = (PreferenceStore) other;
        return classId.equals(that.classId) && Objects.equals(typeParametersCount, that.typeParametersCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classId, typeParametersCount);
    }
}
