package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 9): it stands for kotlin-reflect's data object of a j0_2, created for that owner. */
public final class i0_2 {
    public final j0_2 a;

    public i0_2(j0_2 owner) {
        this.a = owner;
    }
}
