package enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * Maps each nullability qualifier, by ordinal, to what enhancement makes of it: 1 for nullable, 2
 * for not-null, 0 for one that leaves the nullability as it is.
 */
public final class NullabilityMappings {
    public static final int[] NULLABILITY;

    static {
        NullabilityQualifier[] values = NullabilityQualifier.values();
        NULLABILITY = new int[values.length];
        for (NullabilityQualifier qualifier : values) {
            if (qualifier == NullabilityQualifier.NULLABLE) {
                NULLABILITY[qualifier.ordinal()] = 1;
            } else if (qualifier == NullabilityQualifier.NOT_NULL) {
                NULLABILITY[qualifier.ordinal()] = 2;
            }
        }
    }

    private NullabilityMappings() {
    }
}
