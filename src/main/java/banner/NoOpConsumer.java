/*
 * A one-argument function that casts its argument to AdError and then does nothing.
 * BannerAdController.destroy installs it as the failure listener.
 */
package banner;

import adload.AdError;

import am.l_2;

import kotlin.jvm.functions.Function1;

import app.util.h_2;

import nl.r_2;

public final class NoOpConsumer extends l_2 implements Function1<Object, Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    public NoOpConsumer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        h_2.i((AdError) it, "it");
        return r_2.a;
    }
}
