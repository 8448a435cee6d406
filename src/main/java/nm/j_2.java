package nm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's KotlinBuiltIns: j finds a built-in class by name, s a primitive type. */
public interface j_2 {
    BuiltInClass j(String name);

    fo.f0_2 s(l_2 type);

    /** Reports a built-in that answered null where one is required (the index names the call). */
    static void a(int index) {
        throw new IllegalStateException("@NotNull method KotlinBuiltIns must not return null (" + index + ")");
    }

    /** A built-in class; o answers its default type. */
    interface BuiltInClass {
        fo.f0_2 o();
    }
}
