package ep;

import kotlinx.serialization.descriptors.PolymorphicKind;

/** kotlinx.serialization's PolymorphicKind, under the name the code calls; b is SEALED. */
public final class c_2 {
    public static final PolymorphicKind.SEALED b = PolymorphicKind.SEALED.INSTANCE;

    private c_2() {
    }
}
