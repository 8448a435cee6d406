package tm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's the strategy that collects fake overrides into a list for a class scope. */
public final class s_2 {
    public final java.util.ArrayList result;
    public final yn.h_2 scope;

    public s_2(java.util.ArrayList result, yn.h_2 scope) {
        this.result = result;
        this.scope = scope;
    }
}
