/*
 * Get and set go straight to the SharedState's volatile value, so every view over one state sees
 * the others' writes at once.
 */
package cache;

/** A read-and-write view of a SharedState. */
public final class StateView {
    public final SharedState state;
    public final int kind;

    public StateView(SharedState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public Object get() {
        return state.value;
    }

    public void set(Object value) {
        state.value = value;
    }
}
