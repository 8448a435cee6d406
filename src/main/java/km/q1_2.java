package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 8): it stands for kotlin-reflect's ReflectProperties: a reads a lazy value. */
public final class q1_2 {
    private q1_2() {
    }

    /** The value of a lazy holder (a kotlin.Lazy or a Function0); anything else is returned as it is. */
    public static Object a(Object holder) {
        if (holder instanceof kotlin.Lazy) {
            return ((kotlin.Lazy) holder).getValue();
        }
        if (holder instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) holder).invoke();
        }
        return holder;
    }
}
