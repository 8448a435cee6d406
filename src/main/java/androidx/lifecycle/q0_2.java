package androidx.lifecycle;

/**
 * A mutable holder of one value (kotlin.jvm.internal.Ref.ObjectRef-like), under the name the code
 * calls: the topics model keeps its topic map in a. kind records what the holder was built for.
 */
public final class q0_2 {
    public Object a;
    public final int kind;

    public q0_2() {
        this(0);
    }

    public q0_2(int kind) {
        this.kind = kind;
    }
}
