package nm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 14): it stands for kotlin-reflect's StandardNames: h is the built-ins package "kotlin". */
public final class o_2 {
    public static final on.c_2 h = new on.c_2(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME);

    private o_2() {
    }
}
