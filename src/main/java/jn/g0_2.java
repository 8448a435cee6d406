package jn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's ProtoBuf.Property; g is its name index. */
public final class g0_2 {
    public final int g;

    public g0_2(int nameIndex) {
        this.g = nameIndex;
    }
}
