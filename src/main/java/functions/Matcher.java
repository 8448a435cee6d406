package functions;

import com.qualeren.sdk.internal.framework.route.ClickDebouncer;
import com.qualeren.sdk.internal.framework.route.ClickStreams;

/**
 * The route package's argument-free factories, told apart by kind: 16 builds the ClickDebouncer,
 * 17 the ClickStreams. Each get() builds a new object; the graph wraps them to keep one.
 */
public final class Matcher implements ll.c_2<Object> {
    public final int kind;

    public Matcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 16:
                return new ClickDebouncer();
            case 17:
                return new ClickStreams();
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
