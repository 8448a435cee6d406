package to;

/** kotlinx.coroutines' StateFlowKt, under the name the code calls; b is MutableStateFlow(value). */
public final class y0_2 {
    private y0_2() {
    }

    public static l1_2 b(Object value) {
        return new l1_2(value);
    }
}
