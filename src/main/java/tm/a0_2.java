package tm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 14): it stands for kotlin-reflect's LazyPackageViewDescriptorImpl; h is its member scope. */
public class a0_2 {
    public final yn.n_2 h;

    public a0_2(yn.n_2 memberScope) {
        this.h = memberScope;
    }
}
