package zm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's JavaAnnotationMapper: the argument names b ("allowedTargets") and c ("value"). */
public final class c_2 {
    public static final on.f_2 b = on.f_2.g("allowedTargets");
    public static final on.f_2 c = on.f_2.g("value");

    private c_2() {
    }
}
