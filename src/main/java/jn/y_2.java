package jn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's ProtoBuf.Function; g is its name index. */
public final class y_2 {
    public final int g;

    public y_2(int nameIndex) {
        this.g = nameIndex;
    }
}
