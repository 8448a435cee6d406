package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 11): it stands for kotlin-reflect's data object of a n0_2, created for that owner. */
public final class m0_2 {
    public final n0_2 a;

    public m0_2(n0_2 owner) {
        this.a = owner;
    }
}
