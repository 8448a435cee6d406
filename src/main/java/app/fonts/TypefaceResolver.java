package app.fonts;

/** Resolves a typeface request; the result is a TypefaceResult. */
public interface TypefaceResolver {
    Object resolve(TypefaceRequest request);
}
