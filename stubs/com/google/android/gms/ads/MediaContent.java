// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MediaContent), which no registry here serves.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The main media (image or video) of a native ad. */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
