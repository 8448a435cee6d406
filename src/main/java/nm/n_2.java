package nm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's StandardNames.FqNames: v is kotlin.annotation.AnnotationRetention, p and q the names a renderer leaves out. */
public final class n_2 {
    public static final on.c_2 v = new on.c_2(new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.annotation.AnnotationRetention"));
    public static final on.c_2 p = new on.c_2(new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.ParameterName"));
    public static final on.c_2 q = new on.c_2(new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.annotation.MustBeDocumented"));

    private n_2() {
    }
}
