/*
 * Maps a Java type parameter to a y0_2; b_2 implements it by returning null.
 */
package bn;

import app.levels.y0_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public interface h_2 {
    y0_2 a(JavaTypeParameter javaTypeParameter);
}
