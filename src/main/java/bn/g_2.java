package bn;

import com.qualeren.sdk.internal.framework.database.x0_2;

/**
 * Mutable holder for one x0_2; a is null until assigned.
 */
public final class g_2 {
    public x0_2 a;
}
