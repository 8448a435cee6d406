package gm;

/** Kotlin's IntRange (first..last), under the name the code calls; the third argument is the step. */
public final class j_2 extends h_2 {

    public j_2(int first, int last, int step) {
        super(first, last, step);
    }
}
