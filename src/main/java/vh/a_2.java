package vh;

/** A module that holds the application context its providers build from. */
public final class a_2 {
    /** The application context. */
    public final Object c;

    public a_2(Object c) {
        this.c = c;
    }
}
