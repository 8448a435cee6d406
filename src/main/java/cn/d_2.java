package cn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 21): it stands for kotlin-reflect's JvmPackageScope: b the Java resolver context, c the package fragment (j its binary classes). */
public class d_2 {
    public final Context b;
    public final Fragment c;
    /** javaScope: the scope of the package's Java classes. */
    public v_2 d;

    public d_2(Context context, Fragment fragment) {
        this.b = context;
        this.c = fragment;
    }

    /** The resolver context; b holds the components. */
    public static final class Context {
        public final Object b;

        public Context(Object components) {
            this.b = components;
        }
    }

    /** The package fragment; j lazily answers its Kotlin binary classes by name. */
    public static final class Fragment {
        public final kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue j;

        public Fragment(kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue binaryClasses) {
            this.j = binaryClasses;
        }
    }
}
