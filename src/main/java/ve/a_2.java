package ve;

/** The Open Measurement SDK's activation state, under the name the code calls. */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** True once the SDK has been activated. */
    public boolean b;
}
