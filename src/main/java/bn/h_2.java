package bn;

import app.levels.y0_2;
import wm.e0_2;

/**
 * b_2 implements this and returns null for every type parameter.
 */
public interface h_2 {
    y0_2 a(e0_2 javaTypeParameter);
}
