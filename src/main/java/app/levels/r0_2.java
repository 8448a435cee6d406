package app.levels;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 16): it stands for kotlin-reflect's a member scope computed by function b from c. */
public final class r0_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> b;
    public final Object c;

    public r0_2(kotlin.jvm.functions.Function1<Object, Object> compute, Object input) {
        this.b = compute;
        this.c = input;
    }
}
