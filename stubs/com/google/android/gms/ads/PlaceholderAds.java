// Part of the Google Mobile Ads stand-in (no registry here serves the SDK): the plain placeholder
// ad the stand-in loaders answer a well-made request with, built from the request: a solid image
// and the ad unit's name as its text. A request made wrong (no ad unit, nothing to load) gets
// an "invalid request" error instead.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

final class PlaceholderAds {
    /** The placeholder's solid colour. */
    static final int COLOR = Color.rgb(255, 152, 0);

    private PlaceholderAds() {
    }

    /** The error a wrongly made request gets, or null when the request can be answered. */
    static LoadAdError check(String adUnitId, boolean hasTarget) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return invalid("Missing ad unit ID.");
        }
        return hasTarget ? null : invalid("Nothing to load for this request.");
    }

    static LoadAdError invalid(String message) {
        return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, message, AdRequest.ERROR_DOMAIN, null);
    }

    static NativeAd nativeAd(String adUnitId) {
        return new NativeAd() {
            private final Image image = new SolidImage();

            @Override
            public String getHeadline() {
                return adUnitId;
            }

            @Override
            public String getBody() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public String getAdvertiser() {
                return null;
            }

            @Override
            public Image getIcon() {
                return image;
            }

            @Override
            public List<Image> getImages() {
                return Collections.singletonList(image);
            }

            @Override
            public void destroy() {
            }
        };
    }

    /** A solid image in the placeholder colour. */
    static final class SolidImage extends NativeAd.Image {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(COLOR);
        }

        @Override
        public Uri getUri() {
            return null;
        }

        @Override
        public double getScale() {
            return 1.0;
        }
    }
}
