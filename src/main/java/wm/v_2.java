package wm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument; b is the enum value. */
public class v_2 implements fn.k_2 {
    public final Enum<?> b;

    public v_2(Enum<?> value) {
        this.b = value;
    }
}
