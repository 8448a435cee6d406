// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize), which no registry here serves.
package com.google.android.gms.ads;

/** A banner size in density-independent pixels. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
