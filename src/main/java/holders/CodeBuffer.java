package holders;

/**
 * A holder the frame-header check writes its result into: result is the sample number of the
 * frame it accepted.
 */
public final class CodeBuffer {
    public long result;
    public final int kind;

    public CodeBuffer(int size, int kind) {
        this.kind = kind;
    }
}
