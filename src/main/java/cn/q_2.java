package cn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 21): it stands for kotlin-reflect's LazyJavaPackageScope: n holds its delegated properties. */
public final class q_2 {
    public static kotlin.reflect.KProperty[] n = new kotlin.reflect.KProperty[1];
    /** In TaggedHolder (kind 23) a package fragment (LazyJavaPackageFragment): k is its scope. */
    public d_2 k;

    private q_2() {
    }
}
