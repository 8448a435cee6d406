package app.fonts;

/** A resolved typeface; value is the platform typeface. */
public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
