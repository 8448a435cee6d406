package pools;

import trace.StackFilter;

/**
 * Keeps at most maxDepth stack frames by dropping the middle of a longer trace: the first half
 * and the last half of the allowed frames are kept, so both the throw site and the entry point
 * stay visible.
 */
public final class BoundedPool implements StackFilter {
    public final int maxDepth;
    public final int kind;

    public BoundedPool(int maxDepth, int kind) {
        this.maxDepth = maxDepth;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        return trim(stackTrace);
    }

    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        int head = maxDepth / 2;
        int tail = maxDepth - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
