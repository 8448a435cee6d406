/*
 * Two shared instances of c_2 and h_2 whose a method checks its argument through gg.h_2.i and
 * always returns null.
 */
package bn;

import app.levels.y0_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public final class b_2 implements c_2, h_2 {

    public static final b_2 a = new b_2();
    public static final b_2 b = new b_2();

    @Override
    public y0_2 a(JavaTypeParameter javaTypeParameter) {
        gg.h_2.i(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
