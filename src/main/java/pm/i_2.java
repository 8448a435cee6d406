package pm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 15): it stands for kotlin-reflect's JvmBuiltIns: f is the one-shot initializer of its settings. */
public class i_2 {
    public zl.a_2 f;

    public i_2(zl.a_2 initializer) {
        this.f = initializer;
    }
}
