package app.flow;

import kotlinx.coroutines.flow.StateFlowKt;

/** Factories for state holders. */
public final class Flows {
    private Flows() {
    }

    /** A new state holder whose current value is initial. */
    public static <T> StateHolder<T> stateOf(T initial) {
        return new StateHolder<>(StateFlowKt.MutableStateFlow(initial));
    }
}
