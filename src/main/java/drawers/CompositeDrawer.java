package drawers;

import java.util.Arrays;
import java.util.List;

/** A page indicator animation made of several drawers run together. */
public class CompositeDrawer {
    public final List<AnimatedDrawer> drawers;

    public CompositeDrawer(AnimatedDrawer... drawers) {
        this.drawers = Arrays.asList(drawers);
    }
}
