package l7;

import kotlin.jvm.functions.Function1;

/** kotlinx.coroutines' debounce timeout lambda ({ timeoutMillis }), under the name the code calls. */
public final class b_2 implements Function1<Object, Long> {
    private final long timeoutMillis;

    public b_2(long timeoutMillis, int kind) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Long invoke(Object value) {
        return timeoutMillis;
    }
}
