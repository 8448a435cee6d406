/*
 * A zero-argument function that only returns r_2.a. Its single instance is NativeAdView2's default
 * click callback.
 */
package app.vibes3;

import am.l_2;

import kotlin.jvm.functions.Function0;

import nl.r_2;

public final class NoOpAction extends l_2 implements Function0<Object> {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return r_2.a;
    }
}
