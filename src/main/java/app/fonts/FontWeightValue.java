/*
 * Holds a validated font weight with value equality, so two instances of the same weight compare
 * and hash alike.
 */
package app.fonts;

/** A font weight from 1 to 1000 (400 normal, 700 bold). */
public final class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        // Both ends are allowed: 1 and 1000 pass, while 0 or 1001 throw.
        if (weight < 1 || weight > 1000)
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
