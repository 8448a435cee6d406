package lambdas;

import ads.overlay.AdStatus;

import banner.BannerAdController;

/**
 * A one-argument callback picked by kind. Kind 12 is a banner controller's ad-failure listener:
 * the failure (an AdError) marks the banner FAILED.
 */
public final class IndexedCallback implements zl.k_2 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 12:
                ((BannerAdController) owner).statusState.setValue(AdStatus.FAILED);
                return nl.r_2.a;
            default:
                return nl.r_2.a;
        }
    }
}
