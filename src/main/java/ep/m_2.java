package ep;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind, under the name the code calls; d is OBJECT. */
public final class m_2 {
    public static final StructureKind.OBJECT d = StructureKind.OBJECT.INSTANCE;

    private m_2() {
    }
}
