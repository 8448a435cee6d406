package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A state value backed by a kotlinx MutableStateFlow: collectors of flow see every change. */
public final class StateHolder<T> {
    public final MutableStateFlow<T> flow;

    public StateHolder(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    public T getValue() {
        return flow.getValue();
    }

    public void setValue(T value) {
        flow.setValue(value);
    }
}
