package qo;

/** kotlinx.coroutines' Dispatchers, under the name the code calls; a is Default and b is IO. */
public final class j0_2 {
    public static final xo.d_2 a = new xo.d_2();
    public static final xo.c_2 b = new xo.c_2();

    private j0_2() {
    }
}
