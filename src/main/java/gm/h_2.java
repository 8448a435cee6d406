package gm;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression, under the name the code calls; iterator() gives a gm.i_2. */
public class h_2 extends IntProgression {

    public h_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public i_2 iterator() {
        return new i_2(getFirst(), getLast(), getStep());
    }
}
