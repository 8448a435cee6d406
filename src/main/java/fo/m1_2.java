package fo;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;

/** kotlin-reflect's TypeUtils, under the name the code calls: l is makeStarProjection. */
public final class m1_2 {

    private m1_2() {
    }

    /**
     * The star projection for parameter: its star-projection type (built from the parameter's
     * upper bounds) in out position. The attributes do not change the result here.
     */
    public static k0_2 l(TypeParameterDescriptor parameter, c_2 typeAttr) {
        return new k0_2(new ReflectedType(StarProjectionImplKt.starProjectionType(parameter)), p1_2.OUT_VARIANCE);
    }
}
