// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.CompanionAdSlot), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** A slot (container and size) a companion ad may fill. */
public final class CompanionAdSlot {
    private int width;
    private int height;
    private ViewGroup container;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public ViewGroup getContainer() { return container; }

    public void setContainer(ViewGroup container) { this.container = container; }

    /** The stand-in never fills a slot. */
    public boolean isFilled() { return false; }
}
