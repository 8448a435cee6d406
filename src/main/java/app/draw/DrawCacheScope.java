package app.draw;

/**
 * The scope a cached draw block is built in: the density, the drawing parameters (size and
 * layout direction) and, once built, the block to draw with.
 */
public class DrawCacheScope {
    /** Size and layout direction of the area being drawn. */
    public interface Params {
        long getSize();

        int getLayoutDirection();

        float getDensity();
    }

    public Params params;
    public DrawResultHolder drawResult;

    public DrawCacheScope(Params params) {
        this.params = params;
    }

    public float getDensity() {
        return params.getDensity();
    }
}
