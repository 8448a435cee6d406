package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 10): it stands for kotlin-reflect's data object of a l0_2, created for that owner. */
public final class k0_2 {
    public final l0_2 a;

    public k0_2(l0_2 owner) {
        this.a = owner;
    }
}
