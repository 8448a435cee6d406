package bn;

import app.levels.y0_2;
import wm.e0_2;

/**
 * Both shared instances resolve every type parameter to null.
 */
public final class b_2 implements c_2, h_2 {

    public static final b_2 a = new b_2();
    public static final b_2 b = new b_2();

    @Override
    public y0_2 a(e0_2 javaTypeParameter) {
        gg.h_2.i(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
