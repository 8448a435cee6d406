/*
 * Two shared no-argument functions. UNIT returns Unit, and MD5_DIGEST returns a new MD5
 * MessageDigest on each call, so callers never share digest state.
 */
package app.emojipicker;

import kotlin.jvm.internal.Lambda;
import java.security.MessageDigest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueFactory extends Lambda implements Function0 {
    public static final LazyValueFactory UNIT = new LazyValueFactory(0);
    public static final LazyValueFactory MD5_DIGEST = new LazyValueFactory(1);
    public final int kind;

    public LazyValueFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    return Unit.INSTANCE;
                }
                default:
                    return MessageDigest.getInstance("MD5");
            }
        } catch (Throwable throwable) {
            // getInstance can throw the checked NoSuchAlgorithmException. Passing it through here
            // lets invoke, which cannot declare checked exceptions, propagate it unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
