package ep;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialKind, under the name the code calls; a is CONTEXTUAL. */
public final class j_2 {
    public static final SerialKind.CONTEXTUAL a = SerialKind.CONTEXTUAL.INSTANCE;

    private j_2() {
    }
}
