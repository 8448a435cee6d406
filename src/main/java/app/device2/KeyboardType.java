/*
 * Value type pairing an input class with a variation, with two shared constants, text/uri and
 * number/normal. Equality and hashing use both strings, so separately built instances with equal
 * strings match as map keys.
 */
package app.device2;

import text.SqlBuilders;
import app.util.Intrinsics;

public final class KeyboardType {
    public static final KeyboardType TEXT_URI;
    public static final KeyboardType NUMBER_NORMAL;

    static {
        TEXT_URI = new KeyboardType("text", "uri");
        NUMBER_NORMAL = new KeyboardType("number", "normal");
    }

    public final String inputClass;
    public final String variation;

    /**
     * Both arguments must be non-null; checkNotNullParameter fails on null.
     */
    public KeyboardType(String inputClass, String variation) {
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(variation, "variation");
        this.inputClass = inputClass;
        this.variation = variation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardType)) {
            return false;
        }
        KeyboardType keyboardType = (KeyboardType) other;
        if (!Intrinsics.areEqual(this.inputClass, keyboardType.inputClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variation, keyboardType.variation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the inputClass hash plus the variation hash, over the same two fields
        // that equals compares.
        return this.variation.hashCode() + (this.inputClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyboardType(inputClass=");
        sb.append(this.inputClass);
        sb.append(", variation=");
        return SqlBuilders.appendAndClose(sb, this.variation, ")");
    }
}
