package enhance;

import app.support.SdkHelpers;

/**
 * Kotlin reflection's type-parameter upper-bound eraser of a Java type resolver: erases type
 * parameters to their upper bounds with the help of the resolver's raw projection helper.
 */
public final class SignatureEnhancer {
    public final SdkHelpers rawProjectionHelper;

    public SignatureEnhancer(SdkHelpers rawProjectionHelper) {
        this.rawProjectionHelper = rawProjectionHelper;
    }
}
