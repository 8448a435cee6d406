/*
 * Filters item lists down to native ad item views, with the filter shared through two singleton
 * instances.
 */
package app.ads2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Item predicate that returns true only when the item is an NativeAdItemView. Both variants give the
 * same answer, so INSTANCE and INSTANCE_ALT differ only in their variant field.
 */
public final class AdInstanceFilter extends Lambda implements Function1 {
    public static final AdInstanceFilter INSTANCE = new AdInstanceFilter(0);
    public static final AdInstanceFilter INSTANCE_ALT = new AdInstanceFilter(1);
    /**
     * Selects a switch arm, but every arm runs the same instanceof test.
     */
    public final int variant;
    
    public AdInstanceFilter(int variant) {
        super(1);
        this.variant = variant;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object item) {
        int which = variant;
        switch (which) {
            case 0:
                {
                    Boolean result;
                    // The nested switch repeats the outer dispatch on the same value, so exactly
                    // one arm runs.
                    switch (which) {
                        case 0:
                            // instanceof is false for null, so a null item yields FALSE rather
                            // than an exception.
                            result = item instanceof NativeAdItemView;
                            break;
                        default:
                            result = item instanceof NativeAdItemView;
                            break;
                    }
                    // The result is returned boxed because Function1.invoke must return an Object.
                    return result;
                }
            default:
                {
                    Boolean result;
                    switch (which) {
                        case 0:
                            result = item instanceof NativeAdItemView;
                            break;
                        default:
                            result = item instanceof NativeAdItemView;
                            break;
                    }
                    return result;
                }
        }
    }
}
