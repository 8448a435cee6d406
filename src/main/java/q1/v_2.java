package q1;

import java.lang.reflect.Method;

/**
 * The SystemProperties lookup cache that Compose's AndroidComposeView keeps, under the name the
 * code calls: a1_3 the android.os.SystemProperties class, b1 its getBoolean method.
 */
public final class v_2 {
    public static Class a1_3;
    public static Method b1;

    private v_2() {
    }
}
