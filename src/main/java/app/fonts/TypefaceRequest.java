package app.fonts;

/** What to load a typeface for: family, weight, style, synthesis and a platform cache key. */
public final class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequest(Object fontFamily, FontWeightValue weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
