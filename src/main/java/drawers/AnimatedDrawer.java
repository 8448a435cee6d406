package drawers;

/** Draws one animation mode of a page indicator with the paints of its style. */
public class AnimatedDrawer {
    public final PaintDrawer paints;

    public AnimatedDrawer(PaintDrawer paints) {
        this.paints = paints;
    }
}
