package common;

import android.view.ViewGroup;

import core.AdResponse;
import exposure.ExposureListener;

/**
 * An ad renderer (the "video" one is ads.player.AdProvider): shows ad in container and tells
 * listener how that went.
 */
public interface Provider {
    void loadAd(AdResponse ad, ViewGroup container, ExposureListener listener);
}
