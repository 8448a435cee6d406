/*
 * c returns r_2.a for both shared instances; the constructor argument is ignored and super always
 * receives 0.
 */
package youtube;

import am.l_2;

import nl.r_2;

public final class NoOpAction extends l_2 implements zl.a_2 {
    public static final NoOpAction arity0Instance = new NoOpAction(0);
    public static final NoOpAction arity1Instance = new NoOpAction(1);

    public NoOpAction(int i) {
        super(0);
    }

    @Override
    public final Object c() {
        return r_2.a;
    }
}
