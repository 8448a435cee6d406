/*
 * Ad-error callback with two shared instances, DEFAULT and DETACHED, told apart by kind. In both
 * branches, invoke passes its AdError to gg.h_2.i and returns r_2.a, so the two kinds behave the
 * same.
 */
package app.nimbus.ads;

import am.l_2;

import adload.AdError;

import nl.r_2;

import zl.k_2;

public final class AdFailedListener extends l_2 implements k_2 {
    public static final AdFailedListener DEFAULT = new AdFailedListener(0);
    public static final AdFailedListener DETACHED = new AdFailedListener(1);
    public final int kind;

    public AdFailedListener(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                gg.h_2.i((AdError) obj, "it");
                return r_2.a;
            default:
                gg.h_2.i((AdError) obj, "it");
                return r_2.a;
        }
    }
}
