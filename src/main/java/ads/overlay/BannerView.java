package ads.overlay;

import android.view.View;

import status.AdStatus;

/**
 * Ad view held by the overlay presenter as currentAdView.
 */
public interface BannerView {
    void destroy();

    void pause();

    void reset();

    void release();

    View getView();

    AdStatus getStatus();
}
