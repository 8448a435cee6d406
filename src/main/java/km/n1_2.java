package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 12): it stands for kotlin-reflect's KTypeImpl: a type and the (optional) computation of its Java type. */
public final class n1_2 {
    public final fo.a0_2 type;
    public final Object computeJavaType;

    public n1_2(fo.a0_2 type, Object computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
