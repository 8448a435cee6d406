package androidx.datastore.preferences.protobuf;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException, also thrown for a message built without its required fields. */
public class s1_2 extends NoWhenBranchMatchedException {

    public s1_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public s1_2(int unused, int unused2) {
        super();
    }

    public s1_2(String message) {
        super(message);
    }
}
