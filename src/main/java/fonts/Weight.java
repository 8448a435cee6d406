/*
 * Validated font weight; equality and hash use value alone, so new Weight(400) equals NORMAL as a
 * map key.
 */
package fonts;

/** A font weight from 1 to 1000; 400 is normal and 700 bold. */
public final class Weight {
    public static final Weight NORMAL = new Weight(400);
    public static final Weight BOLD = new Weight(700);

    public final int value;

    public Weight(int value) {
        // Bounds are inclusive: 1 and 1000 pass, 0 and 1001 throw.
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
