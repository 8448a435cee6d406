/*
 * Holds one shared DefaultProvider pairing DefaultPolicy.INSTANCE with a supplier that yields
 * null.
 */
package ui.gradient;

import locals.DefaultPolicy;
import locals.DefaultProvider;

public abstract class DefaultHolder {
    public static final DefaultProvider defaultProvider =
            new DefaultProvider(
                    DefaultPolicy.INSTANCE,
                    ConstantSupplier.NULL_SUPPLIER
            );
}
