package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's TypeProjectionImpl: a type with its variance. */
public final class k0_2 implements e1_2 {
    public final a0_2 type;
    public final p1_2 variance;

    public k0_2(a0_2 type, p1_2 variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public a0_2 getType() {
        return type;
    }
}
