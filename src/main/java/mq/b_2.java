package mq;

/** Timber, under the name the code calls: holds the shared logging tree. */
public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
