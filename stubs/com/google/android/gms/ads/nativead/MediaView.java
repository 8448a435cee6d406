// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.MediaView), which no registry here serves.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame an ad's main media (image or video) is shown in. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.google.android.gms.ads.MediaContent mediaContent;

    /** Shows the ad's main image (the stand-in plays no video). */
    public void setMediaContent(com.google.android.gms.ads.MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        removeAllViews();
        if (mediaContent != null && mediaContent.getMainImage() != null) {
            android.widget.ImageView image = new android.widget.ImageView(getContext());
            image.setImageDrawable(mediaContent.getMainImage());
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return mediaContent;
    }
}
