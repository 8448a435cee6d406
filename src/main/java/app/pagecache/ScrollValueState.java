package app.pagecache;

import app.runtime.IntStateHolder;

/** Scroll position state: the value in whole pixels, its maximum and the carried fraction. */
public class ScrollValueState {
    public final IntStateHolder value;
    public final IntStateHolder maxValue = new IntStateHolder(Integer.MAX_VALUE);
    public float accumulator;

    public ScrollValueState(int initial) {
        this.value = new IntStateHolder(initial);
    }
}
