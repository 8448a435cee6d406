// Part of the Google Mobile Ads stand-in (no registry here serves the SDK): the plain placeholder
// ad the stand-in loaders answer a well-made request with, built from the request: a solid image
// and the ad unit's name as its text (a custom-format ad: the text assets of a Tenor GIF ad, an
// "id" and "media_formats" whose "gif" is a solid 1x1 GIF on the stand-in GIF host: the keyboard
// sends a GIF with its url as the link, which must be http(s)). A request made wrong (no ad unit, nothing to load) gets
// an "invalid request" error instead.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Arrays;

import java.util.Collections;
import java.util.List;

final class PlaceholderAds {
    /** The placeholder's solid colour. */
    static final int COLOR = Color.rgb(255, 152, 0);
    /** A 1x1 GIF in the placeholder colour (stubs/servers/data/tenor.googleapis.com/media). */
    static final String GIF = "https://tenor.googleapis.com/media/ad-placeholder.gif";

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

    static NativeCustomFormatAd customFormatAd(String adUnitId, String customFormatId) {
        return new NativeCustomFormatAd() {
            private final NativeAd.Image image = new SolidImage();

            @Override
            public CharSequence getText(String assetName) {
                if ("id".equals(assetName)) {
                    return adUnitId + "/" + customFormatId;
                }
                return "media_formats".equals(assetName)
                        ? "{\"media_formats\":{\"gif\":{\"url\":\"" + GIF + "\",\"dims\":[1,1]}}}" : null;
            }

            @Override
            public NativeAd.Image getImage(String assetName) {
                return image;
            }

            @Override
            public List<String> getAvailableAssetNames() {
                return Arrays.asList("id", "media_formats");
            }

            @Override
            public String getCustomFormatId() {
                return customFormatId;
            }

            @Override
            public void performClick(String assetName) {
            }

            @Override
            public MediaContent getMediaContent() {
                return new MediaContent() {
                    @Override
                    public float getAspectRatio() {
                        return 1f;
                    }

                    @Override
                    public boolean hasVideoContent() {
                        return false;
                    }

                    @Override
                    public Drawable getMainImage() {
                        return image.getDrawable();
                    }
                };
            }

            @Override
            public void recordImpression() {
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
