package fonts;

/** The outcome of resolving a typeface request. */
public interface TypefaceResult {
}
