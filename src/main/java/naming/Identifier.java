package naming;

/** A declaration name (Kotlin reflection's Name): an identifier or a special name in angle brackets. */
public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }

    public boolean isSpecial() {
        return value.startsWith("<");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
